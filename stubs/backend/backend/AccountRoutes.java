// Part of the backend stand-in: the settings screens of the user centre: version check
// (index/androidverson, the "version" record), contact us (index/telus, "consultants"), WeChat binding
// (members/getwxcert, wxcert, removewxcert: the user's wxcert/wximg fields), feedback (personal/feedback,
// stored in "feedbacks") and the user's location records (index/listlocation, "locations": uid, area, addtime).
package backend;

import com.google.gson.JsonObject;

import java.util.List;

import backend.Backend.Fail;
import backend.Backend.Reply;

class AccountRoutes implements Backend.Routes {

    @Override
    public void register(Backend backend) {
        backend.route("index/androidverson", call -> Reply.data(call.backend.getStore().get("version")));
        // TelUsModle: data.consultants.
        backend.route("index/telus", call -> {
            JsonObject data = new JsonObject();
            data.add("consultants", Backend.GSON.toJsonTree(call.backend.getStore().list("consultants")));
            return Reply.data(data);
        });
        // WxcertModle: wxcert is "0" while no WeChat is bound.
        backend.route("members/getwxcert", call -> {
            JsonObject user = call.user();
            JsonObject data = new JsonObject();
            String wxcert = Store.text(user, "wxcert");
            data.addProperty("wxcert", wxcert == null || wxcert.isEmpty() ? "0" : wxcert);
            data.addProperty("wximg", Store.text(user, "wximg"));
            return Reply.data(data);
        });
        backend.route("members/wxcert", call -> {
            JsonObject user = call.user();
            String openid = call.param("openid");
            if (openid == null || openid.isEmpty()) {
                throw new Fail("授权失败");
            }
            if (openid.equals(Store.text(user, "wxcert"))) {
                throw new Fail("已绑定微信");
            }
            user.addProperty("wxcert", openid);
            user.addProperty("wximg", call.param("wximg"));
            return Reply.ok();
        });
        backend.route("members/removewxcert", call -> {
            JsonObject user = call.user();
            user.addProperty("wxcert", "0");
            user.addProperty("wximg", "");
            return Reply.ok();
        });
        backend.route("personal/feedback", call -> {
            JsonObject user = call.user();
            String contents = call.param("contents");
            if (contents == null || contents.trim().length() < 10) {
                throw new Fail("请输入10-200字的内容！");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("uid", Store.text(user, "id"));
            feedback.addProperty("contents", contents);
            feedback.addProperty("image", call.file("files[]") != null);
            call.backend.getStore().insert("feedbacks", feedback);
            return Reply.ok();
        });
        // UserLocationRecordModle: total and one page of 10 of data (area, addtime), newest first.
        backend.route("index/listlocation", call -> {
            List<JsonObject> records = call.mine("locations", "uid");
            return Reply.data(Call.page(records, call.paramInt("page", 0), 10)).with("total", records.size());
        });
    }
}
