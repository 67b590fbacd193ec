// Part of the backend stand-in: the job seeker's side of jobs and companies: home feed (index/info,
// index/hot), job search, detail, apply and favourite (job/*), company lists and detail (company/*,
// index/near), headhunter (company/hunter, hunter/subinfo), ratings, comments and replies.
//   jobs       (shared with the HR side) id, uid (the company's HR), company_id, jobs_name, category,
//              topclass, wage, experience, education, nature (ids) with their *_cn texts, district_cn,
//              tag (an array, or "id,name|id,name"), contents, refreshtime, jp (urgent), hunter, display, audit
//   companies  id, uid, companyname, scale and the texts of CompanyModle, map_x/map_y, alias (home lists)
//   company_scores {company_id, uid, *_score}, company_comments {companyid, uid, ...},
//   company_comment_replies {comment_id, uid, ...}, hunter_infos, banners, hot_search.
// Applying and favouriting write applies and fav_jobs, viewing writes job_history and company_history
// (the records screens read them). A list answers pages of 10 (from 0) and 400 for an empty page.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static backend.Store.blank;
import static backend.Store.name;
import static backend.Store.now;

import backend.Backend.Fail;
import backend.Backend.Reply;

class JobRoutes implements Backend.Routes {

    static final String[] COMPANY = {"id", "uid", "companyname", "contents", "contact", "telephone", "hr_name", "hr_tel",
            "address", "registered", "company_faren", "website", "district_cn", "scale_cn", "nature_cn", "trade_cn", "logo"};

    @Override
    public void register(Backend backend) {
        backend.route("index/info", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject job : jobs(call)) {
                if (matches(call.param("area"), job)) {
                    rows.add(jobInfo(call, job));
                }
            }
            JsonObject user = call.userOrNull();
            JsonObject info = new JsonObject();
            info.addProperty("username", user == null ? null : name(user));
            info.addProperty("avatars", user == null ? null : Store.text(user, "avatars"));
            info.add("livelist", firstOf(call, "lives", 2, "id", "limg", "course_name", "livestarttime", "livestatus", "live_url"));
            info.add("ask", firstOf(call, "xmq_posts", 2, "id", "contents", "addtime", "totalfei"));
            return Reply.data(Call.page(rows, call.paramInt("page", 0), 10))
                    .with("banner", call.backend.getStore().list("banners")).with("listinfo", info);
        });
        backend.route("index/hot", call -> Reply.data(call.backend.getStore().get("hot_search")));
        backend.route("job/search", call -> {
            String key = call.param("key");
            int days = call.paramInt("settr", 0);
            String since = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() - days * 86400000L));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject job : jobs(call)) {
                JsonObject company = company(call, job);
                if ((blank(key) || contains(job, "jobs_name", key) || contains(job, "companyname", key))
                        && matches(call.param("area_cn"), job)
                        && (blank(call.param("cid")) || is(job, "category", call.param("cid")) || is(job, "topclass", call.param("cid")))
                        && (blank(call.param("salary")) || is(job, "wage", call.param("salary")))
                        && (blank(call.param("exp")) || is(job, "experience", call.param("exp")))
                        && (blank(call.param("edu")) || is(job, "education", call.param("edu")))
                        && (blank(call.param("nature")) || is(job, "nature", call.param("nature")))
                        && (blank(call.param("scale")) || is(company, "scale", call.param("scale")))
                        && (days <= 0 || String.valueOf(Store.text(job, "refreshtime")).compareTo(since) >= 0)) {
                    rows.add(jobInfo(call, job));
                }
            }
            return Call.listPage(rows, call.paramInt("page", 0), "没有找到相关职位");
        });
        // Names of jobs containing the key, as suggestions (ScanModle).
        backend.route("job/searchtop", call -> {
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject job : jobs(call)) {
                if (!blank(call.param("key")) && contains(job, "jobs_name", call.param("key"))) {
                    names.add(Store.text(job, "jobs_name"));
                }
            }
            JsonArray data = new JsonArray();
            for (String name : names) {
                JsonObject item = new JsonObject();
                item.addProperty("name", name);
                data.add(item);
            }
            return Reply.data(data);
        });
        // id is one job id or a list "[11, 12]"; jobs applied to before are skipped.
        backend.route("job/apply", call -> apply(call, call.param("id").replaceAll("[\\[\\] ]", "").split(","), false));
        backend.route("job/singleapply", call -> apply(call, new String[]{call.param("id")}, true));
        backend.route("job/favjob", call -> {
            JsonObject user = call.user();
            JsonObject job = job(call, call.arg(0));
            if (fav(call, user, call.arg(0)) != null) {
                throw new Fail("您已收藏过该职位");
            }
            JsonObject item = jobInfo(call, job);
            item.remove("id");
            item.addProperty("uid", Store.text(user, "id"));
            item.addProperty("addtime", now());
            call.backend.getStore().insert("fav_jobs", item);
            return Reply.ok();
        });
        backend.route("job/cancelfav", call -> {
            JsonObject fav = fav(call, call.user(), call.arg(0));
            if (fav == null) {
                throw new Fail("您未收藏该职位");
            }
            call.backend.getStore().remove("fav_jobs", fav);
            return Reply.ok();
        });
        // The job (JobDetailInfo) and its company. is_collection and is_send are true while the user
        // can still favourite / apply.
        backend.route("job/id", call -> {
            JsonObject job = job(call, call.arg(0));
            JsonObject user = call.userOrNull();
            JsonObject data = jobInfo(call, job);
            for (String field : new String[]{"uid", "amount", "contents", "topclass"}) {
                data.addProperty(field, Store.text(job, field));
            }
            data.addProperty("share_link", "https://www.recruit.example/job/" + Store.text(job, "id"));
            data.addProperty("is_collection", user == null || fav(call, user, Store.text(job, "id")) == null);
            data.addProperty("is_send", user == null || !applied(call, user, Store.text(job, "id")));
            JsonArray similar = new JsonArray();
            for (JsonObject other : jobs(call)) {
                if (other != job && is(other, "topclass", Store.text(job, "topclass")) && similar.size() < 5) {
                    similar.add(jobInfo(call, other));
                }
            }
            data.add("similar", similar);
            if (user != null) {
                remember(call, user, "job_history", "jobinfo", jobInfo(call, job));
            }
            return Reply.data(data).with("companyprofile", companyInfo(call, company(call, job)));
        });
        // related/<topclass>/<page>: jobs of the same kind (JobInfo).
        backend.route("job/related", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject job : jobs(call)) {
                if (is(job, "topclass", call.arg(0))) {
                    rows.add(jobInfo(call, job));
                }
            }
            return Call.listPage(rows, call.pageArg(1), "暂无相关职位");
        });
        // Urgent jobs; order 1 newest first, otherwise nearest first.
        backend.route("job/jplist", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject job : jobs(call)) {
                if (is(job, "jp", "1")) {
                    rows.add(jobInfo(call, job));
                }
            }
            if (call.paramInt("order", 0) != 1) {
                rows.sort(Comparator.comparingDouble(JobRoutes::km));
            }
            return Call.listPage(rows, call.paramInt("page", 0), "暂无紧急招聘");
        });
        backend.route("company/hotinfolist", call -> Call.listPage(companies(call, null, false), call.paramInt("page", 0), "暂无企业"));
        backend.route("company/distancehotinfolist", call -> Call.listPage(companies(call, null, true), call.paramInt("page", 0), "暂无企业"));
        backend.route("index/near", call -> Call.listPage(companies(call, null, true), call.pageArg(0), "附近暂无企业"));
        // alias APP_SL feed, APP_YZ farming, APP_SY veterinary drugs, APP_SS listed companies.
        backend.route("company/adcompany", call -> Call.listPage(companies(call, call.param("alias"), true), call.paramInt("page", 0), "暂无企业"));
        backend.route("company/hunter", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject job : jobs(call)) {
                if (is(job, "hunter", "1")) {
                    rows.add(jobInfo(call, job));
                }
            }
            return Call.listPage(rows, call.pageArg(0), "暂无猎头职位");
        });
        backend.route("hunter/subinfo", call -> {
            for (String field : new String[]{"name", "mobile", "intention", "salary", "contents"}) {
                if (blank(call.param(field))) {
                    throw new Fail("请填写完整信息");
                }
            }
            if (!call.param("mobile").matches("1\\d{10}")) {
                throw new Fail("请输入正确的手机号");
            }
            JsonObject item = new JsonObject();
            for (String field : new String[]{"name", "mobile", "intention", "salary", "contents"}) {
                item.addProperty(field, call.param(field));
            }
            item.addProperty("addtime", now());
            call.backend.getStore().insert("hunter_infos", item);
            return Reply.ok();
        });
        backend.route("company/info", call -> companyDetail(call, call.backend.getStore().byId("companies", call.path("id"))));
        backend.route("company/uinfo", call -> companyDetail(call, call.backend.getStore().first("companies", "uid", call.arg(0))));
        // companyjob/id/<company>/<page>
        backend.route("company/companyjob", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject job : jobs(call)) {
                if (is(job, "company_id", call.path("id"))) {
                    rows.add(jobInfo(call, job));
                }
            }
            return Call.listPage(rows, call.pageArg(2), "暂无职位");
        });
        // The averages of the ratings (Score) and the comments.
        backend.route("company/evaluate", call -> {
            List<JsonObject> scores = call.backend.getStore().where("company_scores", "company_id", call.arg(0));
            JsonObject score = new JsonObject();
            score.addProperty("total", String.valueOf(scores.size()));
            double sum = 0;
            for (String field : new String[]{"welfare", "deve", "env", "sacle"}) {
                double avg = 0;
                for (JsonObject item : scores) {
                    avg += item.get(field + "_score").getAsInt() / (double) scores.size();
                }
                score.addProperty("avg_" + field, Math.round(avg));
                sum += avg;
            }
            score.addProperty("avg_total", String.format(Locale.ROOT, "%.1f", sum / 4));
            JsonObject data = new JsonObject();
            data.add("score", score);
            data.add("comments", Backend.GSON.toJsonTree(call.backend.getStore().newest("company_comments", "companyid", call.arg(0))));
            return Reply.data(data);
        });
        backend.route("company/scorelist", call -> Call.listPage(call.backend.getStore().newest("company_scores", "company_id", call.arg(0)),
                call.pageArg(1), "暂无评分"));
        // Each of the four scores is 1 to 5; a user's new rating replaces the earlier one.
        backend.route("company/score", call -> {
            JsonObject user = call.user();
            JsonObject company = companyOf(call, call.param("cid"));
            JsonObject item = null;
            for (JsonObject score : call.backend.getStore().where("company_scores", "company_id", Store.text(company, "id"))) {
                if (is(score, "uid", Store.text(user, "id"))) {
                    item = score;
                }
            }
            for (String field : new String[]{"welfare", "deve", "env", "scale"}) {
                int value = call.paramInt(field, 0);
                if (value < 1 || value > 5) {
                    throw new Fail("请为每一项评分");
                }
            }
            if (item == null) {
                item = call.backend.getStore().insert("company_scores", author(user, "userAvatars"));
                item.addProperty("company_id", Store.text(company, "id"));
            }
            item.addProperty("welfare_score", call.paramInt("welfare", 0));
            item.addProperty("deve_score", call.paramInt("deve", 0));
            item.addProperty("env_score", call.paramInt("env", 0));
            item.addProperty("sacle_score", call.paramInt("scale", 0));
            item.addProperty("addtime", now());
            return Reply.ok();
        });
        backend.route("company/comments", call -> {
            JsonObject user = call.user();
            JsonObject company = companyOf(call, call.param("cid"));
            JsonObject item = author(user, "userAvatars");
            item.addProperty("companyid", Store.text(company, "id"));
            item.addProperty("contents", text(call));
            call.backend.getStore().insert("company_comments", item);
            return Reply.ok();
        });
        backend.route("company/commentlist", call -> Call.listPage(call.backend.getStore().newest("company_comments", "companyid", call.arg(0)),
                call.pageArg(1), "暂无评论"));
        // commentinfo/<comment>/<page>: the comment and a page of its replies (CommentDetail).
        backend.route("company/commentinfo", JobRoutes::commentDetail);
        backend.route("corporate/commentscon", JobRoutes::commentDetail);
        backend.route("company/replay", call -> reply(call, call.param("cid")));
        backend.route("corporate/replay", call -> reply(call, call.arg(0)));
        // The comments on the HR user's company.
        backend.route("corporate/commentslist", call -> {
            JsonObject company = call.backend.getStore().first("companies", "uid", call.uid());
            return Call.listPage(company == null ? new ArrayList<JsonObject>() : call.backend.getStore().newest("company_comments", "companyid", Store.text(company, "id")),
                    call.pageArg(0), "暂无评论");
        });
    }

    /** The jobs on show (released and passed the audit), newest first. */
    static List<JsonObject> jobs(Call call) {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject job : call.backend.getStore().list("jobs")) {
            if (is(job, "display", "1") && (!job.has("audit") || is(job, "audit", "1"))) {
                jobs.add(job);
            }
        }
        jobs.sort(Comparator.comparing((JsonObject job) -> String.valueOf(Store.text(job, "refreshtime"))).reversed());
        return jobs;
    }

    static JsonObject job(Call call, String id) {
        JsonObject job = call.backend.getStore().byId("jobs", id);
        if (job == null || !jobs(call).contains(job)) {
            throw new Fail("职位不存在");
        }
        return job;
    }

    static JsonObject company(Call call, JsonObject job) {
        JsonObject company = call.backend.getStore().byId("companies", Store.text(job, "company_id"));
        return company != null ? company : new JsonObject();
    }

    static JsonObject companyOf(Call call, String id) {
        return call.backend.getStore().found("companies", id, "企业不存在");
    }

    /** A job row as the list models name it (JobSearchInfo, UserMainData, JobInfo, HunterModle). */
    static JsonObject jobInfo(Call call, JsonObject job) {
        JsonObject company = company(call, job);
        JsonObject info = new JsonObject();
        for (String field : new String[]{"id", "jobs_name", "district_cn", "experience_cn", "wage_cn", "education_cn",
                "nature_cn", "refreshtime", "addtime"}) {
            info.addProperty(field, Store.text(job, field));
        }
        info.addProperty("job_id", Store.text(job, "id"));
        info.addProperty("job_name", Store.text(job, "jobs_name"));
        info.addProperty("companyname", job.has("companyname") ? Store.text(job, "companyname") : Store.text(company, "companyname"));
        info.addProperty("logo", Store.text(company, "logo"));
        info.addProperty("jp", is(job, "jp", "1") ? 1 : 0);
        int min = job.has("minage") ? job.get("minage").getAsInt() : 0;
        int max = job.has("maxage") ? job.get("maxage").getAsInt() : 0;
        info.addProperty("age", job.has("age") ? Store.text(job, "age") : min > 0 && max > 0 ? min + "-" + max + "岁" : "不限");
        JsonArray tags = new JsonArray();
        JsonElement tag = job.get("tag");
        if (tag != null && tag.isJsonArray()) {
            tags = tag.getAsJsonArray();
        } else if (tag != null && !tag.isJsonNull() && !tag.getAsString().isEmpty()) {
            for (String part : tag.getAsString().split("\\|")) {
                tags.add(part.substring(part.indexOf(',') + 1));
            }
        }
        info.add("tag", tags);
        info.addProperty("distance", distance(call, company));
        return info;
    }

    /** A company as CompanyModle / NearModle name it. */
    static JsonObject companyInfo(Call call, JsonObject company) {
        JsonObject info = new JsonObject();
        for (String field : COMPANY) {
            info.addProperty(field, Store.text(company, field));
        }
        int count = 0;
        for (JsonObject job : jobs(call)) {
            count += is(job, "company_id", Store.text(company, "id")) ? 1 : 0;
        }
        info.addProperty("count_job", count);
        info.addProperty("countjob", String.valueOf(count));
        info.addProperty("tel_show", company.has("tel_show") ? company.get("tel_show").getAsInt() : 1);
        info.addProperty("share_link", "https://www.recruit.example/company/" + Store.text(company, "id"));
        info.addProperty("distance", distance(call, company));
        return info;
    }

    /** Companies with jobs (most jobs first), or those of a home list (alias); nearest first if asked. */
    static List<JsonObject> companies(Call call, String alias, boolean nearest) {
        List<JsonObject> rows = new ArrayList<>();
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject company : call.backend.getStore().list("companies")) {
            JsonObject info = companyInfo(call, company);
            if (ids.add(Store.text(company, "id")) && (alias == null ? info.get("count_job").getAsInt() > 0 : contains(company, "alias", alias))) {
                rows.add(info);
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject info) -> -info.get("count_job").getAsInt()));
        if (nearest) {
            rows.sort(Comparator.comparingDouble(JobRoutes::km));
        }
        return rows;
    }

    static Reply companyDetail(Call call, JsonObject company) {
        if (company == null) {
            throw new Fail("企业不存在");
        }
        JsonObject user = call.userOrNull();
        if (user != null) {
            remember(call, user, "company_history", "companyinfo", companyInfo(call, company));
        }
        JsonArray images = new JsonArray();
        for (JsonObject image : call.backend.getStore().where("company_imgs", "uid", Store.text(company, "uid"))) {
            JsonObject item = new JsonObject();
            item.add("id", image.get("id"));
            item.add("company_img", image.get("company_img"));
            images.add(item);
        }
        return Reply.data(companyInfo(call, company)).with("companyimg", images);
    }

    static Reply apply(Call call, String[] ids, boolean single) {
        JsonObject user = call.user();
        if (!is(user, "type", "2")) {
            throw new Fail("个人会员才能投递简历");
        }
        if (call.backend.getStore().where("resumes", "uid", Store.text(user, "id")).isEmpty()) {
            throw new Fail("请先创建简历");
        }
        Set<String> tels = new LinkedHashSet<>();
        JsonObject last = null;
        for (String id : ids) {
            JsonObject job = job(call, id.trim());
            if (applied(call, user, Store.text(job, "id"))) {
                if (single) {
                    throw new Fail("您已投递过该职位");
                }
                continue;
            }
            JsonObject company = company(call, job);
            JsonObject item = new JsonObject();
            item.addProperty("uid", Store.text(user, "id"));
            item.addProperty("jobs_id", Store.text(job, "id"));
            item.addProperty("jobid", Store.text(job, "id"));
            item.addProperty("jobs_name", Store.text(job, "jobs_name"));
            item.addProperty("company_name", Store.text(company, "companyname"));
            item.addProperty("company_uid", Store.text(job, "uid"));
            item.addProperty("wage_cn", Store.text(job, "wage_cn"));
            item.addProperty("apply_addtime", now());
            item.addProperty("addtime", now());
            item.addProperty("status", "已投递");
            item.addProperty("look", 0);
            call.backend.getStore().insert("applies", item);
            if (!blank(Store.text(company, "hr_tel"))) {
                tels.add(Store.text(company, "hr_tel"));
            }
            last = job;
        }
        if (last == null) {
            throw new Fail("您已投递过所选职位");
        }
        JsonObject data = new JsonObject();
        data.addProperty("resumename", name(user));
        data.addProperty("names", name(user));
        data.addProperty("tels", String.join(",", tels));
        data.addProperty("companyname", Store.text(company(call, last), "companyname"));
        data.addProperty("topclass", Store.text(last, "topclass"));
        return Reply.data(data);
    }

    static boolean applied(Call call, JsonObject user, String jobId) {
        for (JsonObject item : call.backend.getStore().where("applies", "uid", Store.text(user, "id"))) {
            if (is(item, "jobs_id", jobId) || is(item, "jobid", jobId)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject fav(Call call, JsonObject user, String jobId) {
        for (JsonObject item : call.backend.getStore().where("fav_jobs", "uid", Store.text(user, "id"))) {
            if (is(item, "job_id", jobId)) {
                return item;
            }
        }
        return null;
    }

    /** Puts a viewed job or company at the top of the user's history. */
    static void remember(Call call, JsonObject user, String collection, String field, JsonObject info) {
        for (JsonObject item : call.backend.getStore().where(collection, "uid", Store.text(user, "id"))) {
            if (is(item.getAsJsonObject(field), "id", Store.text(info, "id"))) {
                call.backend.getStore().remove(collection, item);
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("uid", Store.text(user, "id"));
        item.addProperty("addtime", now());
        item.add(field, info);
        call.backend.getStore().insert(collection, item);
    }

    static Reply commentDetail(Call call) {
        JsonObject comment = call.backend.getStore().found("company_comments", call.arg(0), "评论不存在");
        JsonObject data = new JsonObject();
        for (String field : new String[]{"contents", "addtime", "username", "userAvatars"}) {
            data.add(field, comment.get(field));
        }
        List<JsonObject> replies = call.backend.getStore().where("company_comment_replies", "comment_id", call.arg(0));
        data.add("replay", Backend.GSON.toJsonTree(Call.page(replies, call.pageArg(1), 10)));
        return Reply.data(data);
    }

    static Reply reply(Call call, String commentId) {
        JsonObject user = call.user();
        call.backend.getStore().found("company_comments", commentId, "评论不存在");
        JsonObject item = author(user, "userimg");
        item.addProperty("comment_id", commentId);
        item.addProperty("contents", text(call));
        call.backend.getStore().insert("company_comment_replies", item);
        return Reply.ok();
    }

    /** A new record with the user as its author; the avatar under the field the model names. */
    static JsonObject author(JsonObject user, String avatarField) {
        JsonObject item = new JsonObject();
        item.addProperty("uid", Store.text(user, "id"));
        item.addProperty("username", name(user));
        item.addProperty(avatarField, Store.text(user, "avatars"));
        item.addProperty("addtime", now());
        return item;
    }

    /** The contents of a comment or reply: 5 to 100 characters. */
    static String text(Call call) {
        String text = call.param("contents") == null ? "" : call.param("contents").trim();
        if (text.length() < 5 || text.length() > 100) {
            throw new Fail("内容需在5到100个字之间");
        }
        return text;
    }

    static JsonArray firstOf(Call call, String collection, int count, String... fields) {
        JsonArray items = new JsonArray();
        for (JsonObject record : call.backend.getStore().list(collection)) {
            if (items.size() < count) {
                JsonObject item = new JsonObject();
                for (String field : fields) {
                    item.add(field, record.get(field));
                }
                items.add(item);
            }
        }
        return items;
    }

    /** Kilometres from the point the request sends (lat, long) to the company (map_y, map_x); "" if either is unknown. */
    static String distance(Call call, JsonObject company) {
        try {
            double lat = Math.toRadians(Double.parseDouble(call.param("lat")));
            double lng = Math.toRadians(Double.parseDouble(call.param("long")));
            double toLat = Math.toRadians(Double.parseDouble(Store.text(company, "map_y")));
            double toLng = Math.toRadians(Double.parseDouble(Store.text(company, "map_x")));
            double a = Math.pow(Math.sin((toLat - lat) / 2), 2) + Math.cos(lat) * Math.cos(toLat) * Math.pow(Math.sin((toLng - lng) / 2), 2);
            return String.format(Locale.ROOT, "%.1f", 12742 * Math.asin(Math.sqrt(a)));
        } catch (NullPointerException | NumberFormatException e) {
            return "";
        }
    }

    static double km(JsonObject info) {
        String distance = Store.text(info, "distance");
        return distance.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(distance);
    }

    static boolean is(JsonObject item, String field, String value) {
        return item != null && value != null && value.trim().equals(Store.text(item, field));
    }

    static boolean contains(JsonObject item, String field, String part) {
        String text = Store.text(item, field);
        return text != null && text.contains(part);
    }

    /** No area, "不限", or an area (without "市") that the job's district contains. */
    static boolean matches(String area, JsonObject job) {
        return blank(area) || "不限".equals(area) || contains(job, "district_cn", area.replace("市", ""));
    }
}
