package stubserver;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * System calls of the stand-in server: the app's configuration (current version, download
 * address, image address and the fixed amounts) and the image upload.
 */
public class ConfigApi {

    public static void register(final StubServer s) {
        // rows is one object of strings: the data file's appConfig plus the image address
        s.on("getappconfig", f -> {
            Map<String, Object> rows = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : s.data().getAsJsonObject("appConfig").entrySet()) {
                rows.put(e.getKey(), s.fill(e.getValue().getAsString()));
            }
            rows.put("imagehttp", s.imageUrl());
            return ok(rows);
        });

        // fields userToken, imageType (1 ad, 2 user, 3 head, 4 car for sale) and the part "file";
        // msg and rows are both the stored file's path under the image address ("file/upload/..."):
        // some screens read it from one, some from the other
        s.onUpload("uploadimage", (f, files) -> {
            s.requireUser(f);
            StubServer.Upload file = files.get("file");
            if (file == null || file.content.length == 0) {
                return fail("1", "请选择图片");
            }
            String type = f.get("imageType") != null && f.get("imageType").matches("\\d+") ? f.get("imageType") : "0";
            String name = file.fileName.toLowerCase();
            String ext = name.matches(".*\\.(png|gif|jpeg|jpg)") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            String path = "file/upload/" + type + "/" + s.store().nextId() + ext;
            s.store().saveFile(path, file.content);
            return ok(path, path);
        });
    }
}
