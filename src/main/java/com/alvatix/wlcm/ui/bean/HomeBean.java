/*
 * Describes the home screen's function modules: total, the module count, alongside the list of
 * rows, each with a name, an icon, a type and a URL.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 首页的功能模块
 */
public class HomeBean {

    /**
     * 模块总数，首页按它决定每行的列数
     */
    private int total;
    /**
     * Null unless filled; total is a separate field and is not derived from the size of this list,
     * so the two are read independently.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String moduleName;
        private String moduleIcon;
        /**
         * 1 打开网页（moduleUrl），其它按位置打开对应的页面
         */
        private int moduleType;
        private String moduleUrl;

        public String getModuleName() {
            return moduleName;
        }

        public String getModuleIcon() {
            return moduleIcon;
        }

        public int getModuleType() {
            return moduleType;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }
    }
}
