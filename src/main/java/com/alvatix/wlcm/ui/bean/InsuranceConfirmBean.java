/*
 * Carries what the insurance confirmation screen needs: a single rows object, not a list, holding
 * the agent's discount and the selectable categories. Categories link to one another through
 * precategoryId, and their ids are the categoryId values that FeeBean returns for each category.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 保险确认页：代理商的折扣和可选的险种
 */
public class InsuranceConfirmBean {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * Null unless filled; the discount is read through this object.
         */
        private AgentDetailBean agentDetail;
        private List<InsuranceCategoryListBean> insuranceCategoryList;

        public AgentDetailBean getAgentDetail() {
            return agentDetail;
        }

        public List<InsuranceCategoryListBean> getInsuranceCategoryList() {
            return insuranceCategoryList;
        }

        public static class AgentDetailBean {
            /**
             * 折扣，界面除以 10 显示，例如 85 显示 8.5
             */
            private double agentDiscountNumber;

            public double getAgentDiscountNumber() {
                return agentDiscountNumber;
            }
        }

        /**
         * 一个险种。precategoryId 是它所依附的险种的 id（附加险要先选主险）。
         */
        public static class InsuranceCategoryListBean {
            private int id;
            private int precategoryId;
            private String categoryName;
            /**
             * Numeric base amount, unlike FeeBean, whose premiums arrive as text.
             */
            private double baseAmount;
            /**
             * Starting selection only: with no setter, the bean cannot store what the user ticks
             * later.
             */
            private boolean checked;

            public int getId() {
                return id;
            }

            public int getPrecategoryId() {
                return precategoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public double getBaseAmount() {
                return baseAmount;
            }

            public boolean isChecked() {
                return checked;
            }
        }
    }
}
