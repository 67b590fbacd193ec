// Part of the backend stand-in: the located area a user's device reports (index/location, kept on the user and
// in "locations"), reports of a user or résumé (report/sub, "user_reports") and the AI résumé evaluation
// (app/evaluationResume), streamed as server-sent events {"content":"..."} built from the caller's résumé.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static backend.Store.blank;

import backend.Backend.Fail;
import backend.Backend.Reply;

class ServiceRoutes implements Backend.Routes {

    @Override
    public void register(Backend backend) {
        backend.route("index/location", call -> {
            JsonObject me = call.user();
            String area = call.param("area");
            if (blank(area)) {
                throw new Fail("定位信息为空");
            }
            me.addProperty("area", area);
            JsonObject location = new JsonObject();
            location.addProperty("uid", Store.text(me, "id"));
            location.addProperty("area", area);
            location.addProperty("addtime", Store.now());
            call.backend.getStore().insert("locations", location);
            return Reply.ok();
        });
        // btxuid: the reported user or résumé; type: the reason; contents: 10 to 500 characters; up to 6 images.
        backend.route("report/sub", call -> {
            JsonObject me = call.user();
            String contents = call.param("contents");
            if (call.paramInt("btxuid", 0) <= 0 || blank(call.param("type"))) {
                throw new Fail("举报对象或原因为空");
            }
            if (blank(contents) || contents.trim().length() < 10 || contents.length() > 500) {
                throw new Fail("请输入10-500字的内容！");
            }
            if (call.files("files[]").size() > 6) {
                throw new Fail("最多只能上传6张图片");
            }
            JsonObject report = new JsonObject();
            report.addProperty("uid", Store.text(me, "id"));
            report.addProperty("btxuid", call.param("btxuid"));
            report.addProperty("type", call.param("type"));
            report.addProperty("contents", contents);
            report.addProperty("images", call.files("files[]").size());
            call.backend.getStore().insert("user_reports", report);
            return Reply.ok();
        });
        // Headers token, did and sign (Hasher.encode("did=" + did)); a bad sign or no login is a plain 400 reply.
        backend.route("app/evaluationResume", call -> {
            JsonObject me = call.user();
            String did = call.header("did");
            if (did == null || !("did=" + did).equals(Codec.decode(String.valueOf(call.header("sign"))))) {
                throw new Fail("签名错误");
            }
            HttpExchange exchange = call.exchange();
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                for (String chunk : evaluation(call, me)) {
                    JsonObject event = new JsonObject();
                    event.addProperty("content", chunk);
                    out.write(("data: " + event + "\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            }
            return null;
        });
    }

    /** The evaluation in markdown pieces, from the caller's résumé fields. */
    private static List<String> evaluation(Call call, JsonObject me) {
        JsonObject resume = call.backend.getStore().first("resumes", "uid", Store.id(me));
        List<String> chunks = new ArrayList<>();
        chunks.add("## 简历评估\n\n");
        chunks.add("**" + text(me, "fullname", "求职者") + "**，");
        chunks.add(text(me, "education_cn", "学历未填") + "，工作经验" + text(me, "experience_cn", "未填") + "。\n\n");
        if (resume == null || blank(Store.text(resume, "intention_jobs"))) {
            chunks.add("- 建议：填写求职意向，便于企业找到您。\n");
        } else {
            chunks.add("- 求职意向：" + Store.text(resume, "intention_jobs") + "，期望薪资 " + text(resume, "wage_cn", "面议") + "。\n");
        }
        chunks.add(blank(Store.text(me, "school_cn")) ? "- 建议：补充毕业院校。\n" : "- 毕业院校：" + Store.text(me, "school_cn") + "。\n");
        return chunks;
    }

    private static String text(JsonObject item, String field, String fallback) {
        String value = Store.text(item, field);
        return blank(value) ? fallback : value;
    }
}
