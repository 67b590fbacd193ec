// Part of the backend stand-in: the school (org/*, orginfo/*, the school lists of personal/*, pay/pre_order).
// "orgs" are the organisations (SchoolOrgModle / GruopModle fields), "lecturers" their teachers (org_id),
// "lives" (org_id, teacherid; livestatus "已结束" when over), "trains" (org_id, lecturers: ids), online
// "courses" (org_id, lecturers), "coursewares" (kind "train" or "course", owner_id). What users do is kept
// in "train_signs", "live_watches", "course_favs", "course_evaluations" and "course_orders". An order is
// created unpaid; nothing a request can do marks it paid: only markPaid (a test's own call) does.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.Store.array;
import static backend.Store.blank;
import static backend.Store.now;

import backend.Backend.Fail;
import backend.Backend.Reply;

/**
 * Registers handlers that serve school routes from the JsonObject collections of the shared Store.
 * List routes build their rows and pass them to call.listPage. Detail routes deep-copy the stored
 * row before adding derived fields such as lecturer, orginfo, isBuy or counts, so the stored row
 * stays unchanged. Whether a user has bought a course is worked out on each call from
 * course_orders rows whose paystatus is 已付款. Buyer counts, the courseware watch value, the right
 * to evaluate and the buy list all rest on that one check.
 */
public class SchoolRoutes implements Backend.Routes {

    /** Records an order as paid, as the payment provider's notice would; only a test calls this. */
    public static void markPaid(Backend backend, int orderId) {
        JsonObject order = backend.getStore().byId("course_orders", String.valueOf(orderId));
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        order.addProperty("paystatus", "已付款");
    }

    @Override
    public void register(Backend backend) {
        // SchoolModle: the first items of each section.
        backend.route("org/index", call -> {
            Store store = call.backend.getStore();
            JsonObject data = new JsonObject();
            data.add("liveList", array(Call.page(store.list("lives"), 0, 4)));
            data.add("trainlist", array(Call.page(trains(store, store.list("trains")), 0, 4)));
            data.add("onlinelist", array(Call.page(courses(store, store.list("courses")), 0, 4)));
            data.add("orglist", array(Call.page(store.list("orgs"), 0, 4)));
            return Reply.data(data);
        });

        // Lives: not yet over (livelist) or over (overlist), of an org, of a lecturer, watched by me.
        backend.route("org/livelist", call -> call.listPage(over(call, false), 0));
        backend.route("org/overlist", call -> call.listPage(over(call, true), 0));
        backend.route("org/orglivelist", call -> call.listPage(ofOrg(call, "lives"), 1));
        backend.route("org/lecturerlivelist", call ->
                call.listPage(call.backend.getStore().where("lives", "teacherid", call.arg(0)), 1));
        backend.route("personal/watchlivelist", call -> {
            Store store = call.backend.getStore();
            List<JsonObject> watched = new ArrayList<>();
            for (JsonObject watch : store.where("live_watches", "user_id", call.uid())) {
                watched.add(0, store.byId("lives", Store.text(watch, "live_id")));
            }
            return call.listPage(watched, 0);
        });
        // LiveDetailModle.
        backend.route("org/liveinfo", call -> {
            Store store = call.backend.getStore();
            JsonObject live = find(store, "lives", call.arg(0)).deepCopy();
            live.addProperty("company_id", Store.text(live, "org_id"));
            live.add("lecturer", store.byId("lecturers", Store.text(live, "teacherid")));
            live.add("orginfo", store.byId("orgs", Store.text(live, "org_id")));
            return Reply.data(live);
        });
        // Counts a view; a logged-in user's watch is kept for "my lives".
        backend.route("org/watchlive", call -> {
            Store store = call.backend.getStore();
            JsonObject live = find(store, "lives", call.arg(0));
            live.addProperty("click", live.has("click") ? live.get("click").getAsInt() + 1 : 1);
            JsonObject user = call.userOrNull();
            if (user != null) {
                String userId = Store.text(user, "id");
                for (JsonObject watch : store.where("live_watches", "user_id", userId)) {
                    if (Store.text(live, "id").equals(Store.text(watch, "live_id"))) {
                        store.remove("live_watches", watch);
                    }
                }
                JsonObject watch = new JsonObject();
                watch.addProperty("user_id", userId);
                watch.addProperty("live_id", Store.text(live, "id"));
                store.insert("live_watches", watch);
            }
            return Reply.ok();
        });

        // Face-to-face trainings (TrainModle rows), their detail, courses and sign-up.
        backend.route("org/trainlist", call -> call.listPage(trains(call.backend.getStore(), call.backend.getStore().list("trains")), 0));
        backend.route("org/orgtrainlist", call -> call.listPage(trains(call.backend.getStore(), ofOrg(call, "trains")), 1));
        backend.route("org/lecturertrainlist", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject train : call.backend.getStore().list("trains")) {
                if (hasLecturer(train, call.arg(0))) {
                    items.add(train);
                }
            }
            return call.listPage(trains(call.backend.getStore(), items), 1);
        });
        backend.route("personal/jointraininglist", call -> {
            Store store = call.backend.getStore();
            List<JsonObject> joined = new ArrayList<>();
            for (JsonObject sign : store.where("train_signs", "user_id", call.uid())) {
                joined.add(0, store.byId("trains", Store.text(sign, "train_id")));
            }
            return call.listPage(trains(store, joined), 0);
        });
        // TrainDetailModle.
        backend.route("org/traininfo", call -> {
            Store store = call.backend.getStore();
            JsonObject train = find(store, "trains", call.arg(0)).deepCopy();
            JsonObject user = call.userOrNull();
            train.addProperty("company_id", train.get("org_id").getAsInt());
            train.addProperty("issign", user != null && signOf(store, Store.text(train, "id"), Store.text(user, "id")) != null ? 1 : 0);
            train.addProperty("countware", String.valueOf(coursewares(store, "train", Store.text(train, "id")).size()));
            train.add("lecturer", lecturers(store, train));
            train.add("orginfo", store.byId("orgs", Store.text(train, "org_id")));
            return Reply.data(train);
        });
        // trainware/<train>/<page>: one page of 10 of the training's courses.
        backend.route("org/trainware", call -> call.listPage(coursewares(call.backend.getStore(), "train", find(call.backend.getStore(), "trains", call.arg(0)).get("id").getAsString()), 1));
        backend.route("org/trainsign", call -> {
            Store store = call.backend.getStore();
            JsonObject user = call.user();
            JsonObject train = find(store, "trains", call.param("id"));
            if (blank(call.param("username")) || blank(call.param("mobile")) || blank(call.param("address"))) {
                throw new Fail("请填写完整的报名信息");
            }
            if (signOf(store, Store.text(train, "id"), Store.text(user, "id")) != null) {
                throw new Fail("您已报名该培训");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("train_id", Store.text(train, "id"));
            sign.addProperty("user_id", Store.text(user, "id"));
            for (String field : new String[]{"username", "mobile", "email", "address"}) {
                sign.addProperty(field, call.param(field));
            }
            store.insert("train_signs", sign);
            return Reply.ok();
        });

        // Online courses (OnLineKchModle rows), their detail, catalogue and ratings.
        backend.route("org/courselist", call -> call.listPage(courses(call.backend.getStore(), call.backend.getStore().list("courses")), 0));
        backend.route("org/orgcourselist", call -> call.listPage(courses(call.backend.getStore(), ofOrg(call, "courses")), 1));
        // OnlineDetailModle.
        backend.route("org/courseinfo", call -> {
            Store store = call.backend.getStore();
            JsonObject course = find(store, "courses", call.arg(0)).deepCopy();
            String id = Store.text(course, "id");
            JsonObject user = call.userOrNull();
            String userId = user == null ? null : Store.text(user, "id");
            course.addProperty("course_total", String.valueOf(buyers(store, id)));
            course.addProperty("countCourseware", coursewares(store, "course", id).size());
            course.addProperty("countEvaluation", store.where("course_evaluations", "course_id", id).size());
            course.addProperty("isBuy", bought(store, id, userId) ? 1 : 0);
            course.addProperty("isFav", mine(store, "course_favs", id, userId) != null ? 1 : 0);
            course.addProperty("isEvaluation", mine(store, "course_evaluations", id, userId) != null ? 1 : 0);
            course.add("lecturer", lecturers(store, course));
            course.add("orginfo", store.byId("orgs", Store.text(course, "org_id")));
            return Reply.data(course);
        });
        // courseware/<course>/<page>: one page of 10 KchModle rows; watch 2 only for a buyer.
        backend.route("org/courseware", call -> {
            Store store = call.backend.getStore();
            String id = Store.text(find(store, "courses", call.arg(0)), "id");
            JsonObject user = call.userOrNull();
            int watch = bought(store, id, user == null ? null : Store.text(user, "id")) ? 2 : 1;
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : coursewares(store, "course", id)) {
                JsonObject row = item.deepCopy();
                row.addProperty("watch", watch);
                items.add(row);
            }
            return call.listPage(items, 1);
        });
        // KchVideoModle (imglist, cover) of one courseware, for a buyer of its course only.
        backend.route("orginfo/coursewareshow", call -> {
            Store store = call.backend.getStore();
            JsonObject item = find(store, "coursewares", call.arg(0));
            if ("course".equals(Store.text(item, "kind"))
                    && !bought(store, Store.text(item, "owner_id"), call.uid())) {
                throw new Fail("您还未购买此课程");
            }
            return Reply.data(item);
        });
        backend.route("org/evaluatelist", call -> {
            Store store = call.backend.getStore();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : store.where("course_evaluations", "course_id", call.arg(0))) {
                JsonObject row = item.deepCopy();
                JsonObject author = store.byId("users", Store.text(item, "user_id"));
                row.addProperty("username", author == null ? "" : Store.text(author, "username"));
                row.addProperty("avatars", author == null ? "" : Store.text(author, "avatars"));
                items.add(0, row);
            }
            return call.listPage(items, 1);
        });
        backend.route("org/courseevaluate", call -> {
            Store store = call.backend.getStore();
            String userId = call.uid();
            String id = Store.text(find(store, "courses", call.param("id")), "id");
            int star = call.paramInt("star", 0);
            if (blank(call.param("contents"))) {
                throw new Fail("内容不能为空");
            }
            if (star < 1 || star > 5) {
                throw new Fail("请选择评分");
            }
            if (!bought(store, id, userId)) {
                throw new Fail("购买后才能评价");
            }
            if (mine(store, "course_evaluations", id, userId) != null) {
                throw new Fail("您已评价过该课程");
            }
            JsonObject item = new JsonObject();
            item.addProperty("course_id", id);
            item.addProperty("user_id", userId);
            item.addProperty("star", star);
            item.addProperty("contents", call.param("contents").trim());
            item.addProperty("addtime", now());
            store.insert("course_evaluations", item);
            return Reply.ok();
        });
        backend.route("org/coursefav", call -> {
            Store store = call.backend.getStore();
            String userId = call.uid();
            String id = Store.text(find(store, "courses", call.arg(0)), "id");
            if (mine(store, "course_favs", id, userId) == null) {
                JsonObject fav = new JsonObject();
                fav.addProperty("course_id", id);
                fav.addProperty("user_id", userId);
                store.insert("course_favs", fav);
            }
            return Reply.ok();
        });
        backend.route("org/cancelfav", call -> {
            Store store = call.backend.getStore();
            JsonObject fav = mine(store, "course_favs", call.arg(0), call.uid());
            if (fav == null) {
                throw new Fail("您未收藏该课程");
            }
            store.remove("course_favs", fav);
            return Reply.ok();
        });
        // My favourite and bought courses: rows carry course_id (no id), which the list opens.
        backend.route("personal/coursefavlist", call -> call.listPage(courseRows(call, "course_favs", false), 0));
        backend.route("orginfo/buylist", call -> call.listPage(courseRows(call, "course_orders", true), 0));

        // Orders: created unpaid for the logged-in user, listed and shown to their owner only.
        backend.route("orginfo/coursepay", call -> {
            Store store = call.backend.getStore();
            String userId = call.uid();
            String id = Store.text(find(store, "courses", call.arg(0)), "id");
            if (bought(store, id, userId)) {
                throw new Fail("您已购买此课程");
            }
            for (JsonObject order : store.where("course_orders", "user_id", userId)) {
                if (id.equals(Store.text(order, "course_id"))) {
                    return Reply.data(order(store, order));
                }
            }
            JsonObject order = new JsonObject();
            order.addProperty("user_id", userId);
            order.addProperty("course_id", id);
            order.addProperty("orderid", "KC" + System.currentTimeMillis());
            order.addProperty("addtime", now());
            order.addProperty("paystatus", "待付款");
            return Reply.data(order(store, store.insert("course_orders", order)));
        });
        backend.route("orginfo/payinfo", call -> {
            JsonObject order = find(call.backend.getStore(), "course_orders", call.arg(0));
            if (!Store.text(order, "user_id").equals(call.uid())) {
                throw new Fail("订单不存在");
            }
            return Reply.data(order(call.backend.getStore(), order));
        });
        backend.route("orginfo/paylist", call -> {
            Store store = call.backend.getStore();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject order : store.where("course_orders", "user_id", call.uid())) {
                items.add(0, order(store, order));
            }
            return call.listPage(items, 0);
        });
        // The prepay request WeChat Pay needs (OrderInfo); paying happens with WeChat, not here.
        backend.route("pay/pre_order", call -> {
            call.user();
            if (call.paramInt("payid", 0) <= 0 || call.paramInt("money", -1) < 0) {
                throw new Fail("订单参数错误");
            }
            return Reply.data(Backend.wxPrepay("wx" + System.currentTimeMillis() / 1000 + call.param("payid")));
        });

        // Organisations and their lecturers and courses.
        backend.route("org/orglist", call -> call.listPage(call.backend.getStore().list("orgs"), 0));
        backend.route("org/orginfo", call -> Reply.data(find(call.backend.getStore(), "orgs", call.arg(0))));
        backend.route("org/orgallcourse", call -> {
            Store store = call.backend.getStore();
            JsonObject data = new JsonObject();
            data.add("course", array(courses(store, ofOrg(call, "courses"))));
            data.add("train", array(trains(store, ofOrg(call, "trains"))));
            data.add("live", array(ofOrg(call, "lives")));
            return Reply.data(data);
        });
        backend.route("org/orglecturerlist", call -> call.listPage(ofOrg(call, "lecturers"), 1));
        // SchoolModle of a lecturer: name, photo, org, introduction, lives and trainings.
        backend.route("org/lecturerinfo", call -> {
            Store store = call.backend.getStore();
            JsonObject lecturer = find(store, "lecturers", call.arg(0));
            JsonObject org = store.byId("orgs", Store.text(lecturer, "org_id"));
            List<JsonObject> trains = new ArrayList<>();
            for (JsonObject train : store.list("trains")) {
                if (hasLecturer(train, Store.text(lecturer, "id"))) {
                    trains.add(train);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("js_name", Store.text(lecturer, "js_name"));
            data.addProperty("limg", Store.text(lecturer, "limg"));
            data.addProperty("contents", Store.text(lecturer, "contents"));
            data.addProperty("org_name", org == null ? "" : Store.text(org, "org_name"));
            data.add("livelist", array(store.where("lives", "teacherid", Store.text(lecturer, "id"))));
            data.add("trainlist", array(trains(store, trains)));
            return Reply.data(data);
        });
    }

    private static JsonObject find(Store store, String collection, String id) {
        return store.found(collection, id, "数据不存在");
    }

    private static List<JsonObject> ofOrg(Call call, String collection) {
        return call.backend.getStore().where(collection, "org_id", call.arg(0));
    }

    private static List<JsonObject> over(Call call, boolean over) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject live : call.backend.getStore().list("lives")) {
            if ("已结束".equals(Store.text(live, "livestatus")) == over) {
                items.add(live);
            }
        }
        return items;
    }

    /** TrainModle rows: title, address, price, starttime, train_img and the org's name. */
    private static List<JsonObject> trains(Store store, List<JsonObject> trains) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject train : trains) {
            JsonObject org = store.byId("orgs", Store.text(train, "org_id"));
            JsonObject row = new JsonObject();
            row.add("id", train.get("id"));
            row.addProperty("title", Store.text(train, "course_name"));
            row.addProperty("address", Store.text(train, "train_address"));
            row.addProperty("price", Store.text(train, "course_price"));
            row.addProperty("starttime", Store.text(train, "train_time"));
            row.addProperty("train_img", Store.text(train, "train_img"));
            row.addProperty("org_name", org == null ? "" : Store.text(org, "org_name"));
            rows.add(row);
        }
        return rows;
    }

    /** OnLineKchModle rows, with the number of buyers. */
    private static List<JsonObject> courses(Store store, List<JsonObject> courses) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : courses) {
            JsonObject row = course.deepCopy();
            row.addProperty("course_total", String.valueOf(buyers(store, Store.text(course, "id"))));
            rows.add(row);
        }
        return rows;
    }

    /** The courses of the user's records in collection (newest first), as rows that carry course_id only. */
    private static List<JsonObject> courseRows(Call call, String collection, boolean paidOnly) {
        Store store = call.backend.getStore();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : store.where(collection, "user_id", call.uid())) {
            if (paidOnly && !paid(item)) {
                continue;
            }
            JsonObject course = store.byId("courses", Store.text(item, "course_id"));
            JsonObject row = courses(store, Collections.singletonList(course)).get(0);
            row.remove("id");
            row.add("course_id", course.get("id"));
            rows.add(0, row);
        }
        return rows;
    }

    /** KchOrderModle / OnLineKchModle of an order: its own id and state, with the course's name, price and image. */
    private static JsonObject order(Store store, JsonObject order) {
        JsonObject course = store.byId("courses", Store.text(order, "course_id"));
        JsonObject row = order.deepCopy();
        row.remove("user_id");
        for (String field : new String[]{"course_name", "course_price", "course_img"}) {
            row.add(field, course.get(field));
        }
        return row;
    }

    private static boolean paid(JsonObject order) {
        return "已付款".equals(Store.text(order, "paystatus"));
    }

    private static boolean bought(Store store, String courseId, String userId) {
        for (JsonObject order : store.where("course_orders", "course_id", courseId)) {
            if (userId != null && userId.equals(Store.text(order, "user_id")) && paid(order)) {
                return true;
            }
        }
        return false;
    }

    private static int buyers(Store store, String courseId) {
        int count = 0;
        for (JsonObject order : store.where("course_orders", "course_id", courseId)) {
            count += paid(order) ? 1 : 0;
        }
        return count;
    }

    /** The user's record about a course in that collection, or null. */
    private static JsonObject mine(Store store, String collection, String courseId, String userId) {
        for (JsonObject item : store.where(collection, "course_id", courseId)) {
            if (userId != null && userId.equals(Store.text(item, "user_id"))) {
                return item;
            }
        }
        return null;
    }

    private static JsonObject signOf(Store store, String trainId, String userId) {
        for (JsonObject sign : store.where("train_signs", "train_id", trainId)) {
            if (userId.equals(Store.text(sign, "user_id"))) {
                return sign;
            }
        }
        return null;
    }

    private static List<JsonObject> coursewares(Store store, String kind, String ownerId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : store.where("coursewares", "owner_id", ownerId)) {
            if (kind.equals(Store.text(item, "kind"))) {
                items.add(item);
            }
        }
        return items;
    }

    private static boolean hasLecturer(JsonObject item, String lecturerId) {
        if (item.has("lecturers")) {
            for (JsonElement id : item.getAsJsonArray("lecturers")) {
                if (id.getAsString().equals(lecturerId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** LecturerModle list of a training or course (its "lecturers" ids). */
    private static JsonArray lecturers(Store store, JsonObject item) {
        JsonArray list = new JsonArray();
        if (item.has("lecturers")) {
            for (JsonElement id : item.getAsJsonArray("lecturers")) {
                JsonObject lecturer = store.byId("lecturers", id.getAsString());
                if (lecturer != null) {
                    list.add(lecturer);
                }
            }
        }
        return list;
    }

}
