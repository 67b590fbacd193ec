// Part of the backend stand-in: the HR side (corporate/*, corporatejob/*, corporateresume/*, the HR résumé
// views resume/info|uinfo|advanced|resumelist|search|advancedchange, members/memberreport).
// Records: "companies" (uid = the HR user; profile, audit, package and quotas), "jobs" (uid, display 1
// released / 2 paused, audit 1 passed / 2 auditing / 3 not passed, jp), "job_drafts", "applies" (jobid, uid
// of the job seeker, company_uid), "interviews", "resume_favs", "resume_fits", "resume_downs",
// "rpo_resumes", "wzp_applies", "company_imgs", "pay_records", "account_logs", "standards", "hr_banners"; for the
// job seeker "resume_looks" (a résumé opened) and "system_messages" (résumé viewed, interview invitation).
// A résumé's id is its owner's user id (as in ResumeRoutes). Lists page by 10 from page 0; an empty page
// answers 400 "暂无数据", which the app takes as "no (more) data".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static backend.Store.array;
import static backend.Store.blank;
import static backend.Store.id;

import backend.Backend.Fail;
import backend.Backend.Reply;

class HrRoutes implements Backend.Routes {

    static final String[] PROFILE = {"companyname", "nature", "nature_cn", "trade", "trade_cn", "scale", "scale_cn",
            "registered", "district", "district_cn", "company_faren", "contact", "telephone", "email", "hr_name", "hr_tel",
            "website", "map_x", "map_y", "address", "contents", "logo"};
    static final String[] JOB = {"jobs_name", "sex", "sex_cn", "category", "category_cn", "wage", "wage_cn", "nature",
            "nature_cn", "district", "district_cn", "amount", "education", "education_cn", "experience", "experience_cn",
            "contents", "tag", "city", "city_cn", "xumu_zy", "xumu_zy_cn", "minage", "maxage"};

    @Override
    public void register(Backend backend) {
        // ---- company ----
        backend.route("corporate/getprofile", call -> Reply.data(pick(company(call), PROFILE)));
        backend.route("corporate/subprofile", call -> {
            JsonObject company = company(call);
            for (String field : new String[]{"companyname", "email"}) {
                if (blank(call.param(field))) {
                    throw new Fail("companyname".equals(field) ? "企业名称不能为空" : "电子邮箱不能为空");
                }
            }
            for (String field : PROFILE) {
                if (call.param(field) != null) {
                    company.addProperty(field, call.param(field));
                }
            }
            if (call.file("files") != null) {
                company.addProperty("logo", call.backend.getStore().upload("logo_" + Store.text(company, "uid") + ".jpg", call.file("files")));
            }
            company.addProperty("audit", "审核中");
            return Reply.ok().with("msg", "提交成功");
        });
        backend.route("corporate/getcompanyimg", call -> Reply.data(mine(call, "company_imgs", "uid")));
        backend.route("corporate/delcompanyimg", call -> {
            call.backend.getStore().remove("company_imgs", own(call, "company_imgs", "uid", call.arg(0)));
            return Reply.ok().with("msg", "删除成功");
        });
        backend.route("corporate/companyimg", call -> {
            List<byte[]> files = call.files("files[]");
            List<JsonObject> imgs = mine(call, "company_imgs", "uid");
            if (files.isEmpty()) {
                throw new Fail("请选择图片");
            }
            if (imgs.size() + files.size() > 6) {
                throw new Fail("企业相册最多6张图片");
            }
            for (int i = 0; i < files.size(); i++) {
                JsonObject img = new JsonObject();
                img.addProperty("uid", id(call.user()));
                call.backend.getStore().insert("company_imgs", img);
                img.addProperty("company_img", call.backend.getStore().upload("company_" + Store.text(img, "id") + ".jpg", files.get(i)));
            }
            return Reply.ok().with("msg", "上传成功");
        });
        backend.route("corporate/cert", call -> {
            JsonObject user = hr(call);
            JsonObject data = new JsonObject();
            data.addProperty("mobile", Store.text(user, "phone"));
            data.addProperty("email", Store.text(user, "email"));
            data.addProperty("audit", Store.text(company(call), "audit"));
            return Reply.data(data);
        });
        backend.route("corporate/licenses", call -> {
            JsonObject company = company(call);
            if (call.file("files") == null) {
                throw new Fail("请选择营业执照上传!");
            }
            company.addProperty("license", call.backend.getStore().upload("license_" + Store.text(company, "uid") + ".jpg", call.file("files")));
            company.addProperty("audit", "认证中");
            return Reply.ok().with("msg", "上传成功,等待审核");
        });

        // ---- account ----
        backend.route("corporate/getinfo", call -> {
            JsonObject company = company(call);
            JsonObject data = pick(company, "companyname", "logo", "setmeal", "meal_min_remind", "points");
            data.addProperty("wzp", mine(call, "wzp_applies", "company_uid").size());
            return Reply.data(data);
        });
        // Banner, counts (released jobs, received résumés, invitations), the job classes and public résumés.
        backend.route("corporate/index", call -> {
            hr(call);
            JsonObject data = new JsonObject();
            data.add("banner", array(call.backend.getStore().list("hr_banners")));
            JsonArray cates = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject job : released(call)) {
                if (!seen.contains(Store.text(job, "topclass"))) {
                    seen.add(Store.text(job, "topclass"));
                    cates.add(pick(job, "jobs_name", "topclass"));
                }
            }
            data.add("jobslist", cates);
            data.add("resumelist", array(resumeItems(call, publicResumes(call, null), null)));
            data.addProperty("job", released(call).size());
            data.addProperty("resume", mine(call, "applies", "company_uid").size());
            data.addProperty("interview", mine(call, "interviews", "company_uid").size());
            return Reply.data(data);
        });
        // Résumés matching a job class (topclass) of the company, newest first.
        backend.route("corporate/matchtopclass", call -> {
            String category = null;
            for (JsonObject job : released(call)) {
                if (String.valueOf(call.paramInt("topclass", -1)).equals(Store.text(job, "topclass"))) {
                    category = Store.text(job, "category");
                }
            }
            return call.listPage(resumeItems(call, publicResumes(call, category), null), 0);
        });
        backend.route("corporate/account", call -> {
            JsonObject company = company(call);
            JsonObject data = new JsonObject();
            data.addProperty("name", Store.text(company, "setmeal"));
            data.addProperty("time", Store.text(company, "setmeal_endtime"));
            for (String field : new String[]{"download_resume_ordinary", "talent_pool", "jobs_ordinary", "interview_ordinary"}) {
                data.add(field, company.get(field));
            }
            data.add("report", array(Call.page(mine(call, "account_logs", "company_uid"), call.pageArg(0), 10)));
            return Reply.data(data);
        });
        // The package list of the VIP centre; buying happens outside the app.
        backend.route("corporate/standard", call -> {
            JsonObject company = company(call);
            JsonObject data = pick(company, "companyname", "logo", "meal_min_remind", "setmeal", "setmeal_endtime");
            data.addProperty("points", Integer.parseInt(Store.text(company, "points")));
            data.add("tel", call.backend.getStore().get("vip_tel"));
            data.add("standard", array(call.backend.getStore().list("standards")));
            return Reply.data(data);
        });
        backend.route("corporate/paylist", call -> call.listPage(mine(call, "pay_records", "company_uid"), 0));
        // The month's figures of this company, counted from what the store holds, each with its rank among the
        // companies and the gap to the next higher count. Logins, company page views, phone views and reading
        // time are not recorded: the one login of this session, and 0 (first, no gap) for the others.
        backend.route("members/memberreport", call -> {
            String uid = id(hr(call));
            String month = blank(call.param("month")) ? new SimpleDateFormat("yyyy-MM").format(new Date()) : call.param("month");
            JsonObject current = new JsonObject();
            current.addProperty("addtime", month);
            current.addProperty("login", 1);
            current.addProperty("lookinfo", 0);
            current.addProperty("istel", 0);
            current.addProperty("look", "0分钟");
            for (String field : new String[]{"login", "lookinfo", "istel", "look"}) {
                current.addProperty(field + "_rank", 1);
                current.addProperty(field + "_gap", 0);
            }
            for (String[] metric : new String[][]{{"refresh", "account_logs", "刷新职位"}, {"download", "resume_downs", null}, {"receive", "applies", null}}) {
                int mine = count(call, metric[1], uid, month, metric[2]);
                int rank = 1;
                int gap = 0;
                for (JsonObject other : call.backend.getStore().list("companies")) {
                    int theirs = count(call, metric[1], Store.text(other, "uid"), month, metric[2]);
                    if (theirs > mine) {
                        rank++;
                        gap = gap == 0 ? theirs - mine : Math.min(gap, theirs - mine);
                    }
                }
                current.addProperty(metric[0], mine);
                current.addProperty(metric[0] + "_rank", rank);
                current.addProperty(metric[0] + "_gap", gap);
            }
            JsonArray months = new JsonArray();
            months.add(month);
            JsonObject data = new JsonObject();
            data.add("currentData", current);
            data.add("searchtime", months);
            data.addProperty("currentimg", "");
            return Reply.data(data);
        });

        // ---- jobs ----
        backend.route("corporatejob/joblist", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject job : released(call)) {
                JsonObject item = pick(job, "id", "jobs_name", "refreshtime", "jp");
                item.addProperty("appcount", call.backend.getStore().where("applies", "jobid", Store.text(job, "id")).size());
                items.add(item);
            }
            return call.listPage(items, 0);
        });
        // display 1: paused, 2: waiting for audit, 3: not passed.
        backend.route("corporatejob/jobplist", call -> {
            int display = call.paramInt("display", 1);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject job : mine(call, "jobs", "uid")) {
                boolean paused = "2".equals(Store.text(job, "display")) && "1".equals(Store.text(job, "audit"));
                if (display == 1 ? paused : String.valueOf(display).equals(Store.text(job, "audit"))) {
                    items.add(pick(job, "id", "jobs_name", "district_cn", "amount", "nature_cn"));
                }
            }
            return call.listPage(items, 0);
        });
        backend.route("corporatejob/joball", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject job : released(call)) {
                items.add(pick(job, "id", "jobs_name"));
            }
            if (items.isEmpty()) {
                throw new Fail("请先发布职位");
            }
            return Reply.data(array(items));
        });
        backend.route("corporatejob/refreshjob", call -> {
            JsonObject job = own(call, "jobs", "uid", call.arg(0));
            job.addProperty("refreshtime", Store.now());
            log(call, "刷新职位", "0");
            return Reply.ok().with("msg", "刷新成功");
        });
        // item 1 sets 精聘, 2 takes it off; only a released job can have it.
        backend.route("corporatejob/setjobjp", call -> {
            JsonObject job = own(call, "jobs", "uid", call.param("id"));
            if (!"1".equals(Store.text(job, "display")) || !"1".equals(Store.text(job, "audit"))) {
                throw new Fail("只有发布中的职位可以设置精聘");
            }
            boolean set = call.paramInt("item", 0) == 1;
            job.addProperty("jp", set ? 1 : 0);
            return Reply.ok().with("msg", set ? "设置精聘成功" : "取消精聘成功");
        });
        backend.route("corporatejob/pausejob", call -> {
            own(call, "jobs", "uid", call.arg(0)).addProperty("display", 2);
            return Reply.ok().with("msg", "职位已暂停");
        });
        backend.route("corporatejob/recoverjob", call -> {
            own(call, "jobs", "uid", call.arg(0)).addProperty("display", 1);
            return Reply.ok().with("msg", "职位已重新发布");
        });
        backend.route("corporatejob/dropjob", call -> {
            call.backend.getStore().remove("jobs", own(call, "jobs", "uid", call.arg(0)));
            return Reply.ok().with("msg", "删除成功");
        });
        // A job with the résumés sent to it (page after the id).
        backend.route("corporatejob/jobsdetails", call -> {
            JsonObject job = own(call, "jobs", "uid", call.arg(0));
            JsonObject data = pick(job, "id", "jobs_name", "experience_cn", "wage_cn", "education_cn", "district_cn",
                    "nature_cn", "addtime", "amount", "topclass");
            data.addProperty("age", age(job));
            List<JsonObject> applies = call.backend.getStore().where("applies", "jobid", Store.text(job, "id"));
            data.add("apply", array(Call.page(resumeItems(call, applies, "uid"), call.pageArg(1), 10)));
            return Reply.data(data);
        });
        // Public résumés whose intended job is a category of the company's jobs of that class (topclass, page).
        backend.route("corporatejob/resumerecommend", call -> {
            List<JsonObject> resumes = new ArrayList<>();
            for (JsonObject job : mine(call, "jobs", "uid")) {
                if (call.arg(0).equals(Store.text(job, "topclass"))) {
                    for (JsonObject resume : publicResumes(call, Store.text(job, "category"))) {
                        if (!resumes.contains(resume)) {
                            resumes.add(resume);
                        }
                    }
                }
            }
            return call.listPage(resumeItems(call, resumes, null), 1);
        });
        backend.route("corporatejob/jobsinfo", call -> Reply.data(jobEdit(own(call, "jobs", "uid", call.arg(0)))));
        backend.route("corporate/gettemp", call -> {
            JsonObject draft = call.backend.getStore().first("job_drafts", "uid", id(hr(call)));
            return Reply.data(jobEdit(draft != null ? draft : new JsonObject()));
        });
        backend.route("corporate/savetemp", call -> {
            JsonObject draft = call.backend.getStore().first("job_drafts", "uid", id(hr(call)));
            if (draft == null) {
                draft = new JsonObject();
                draft.addProperty("uid", id(call.user()));
                call.backend.getStore().insert("job_drafts", draft);
            }
            copyJob(call, draft);
            return Reply.ok().with("msg", "保存成功");
        });
        backend.route("corporate/deletetemp", call -> {
            JsonObject draft = call.backend.getStore().first("job_drafts", "uid", id(hr(call)));
            if (draft != null) {
                call.backend.getStore().remove("job_drafts", draft);
            }
            return Reply.ok();
        });
        // A new or edited job waits for the audit.
        backend.route("corporate/addjobs", call -> {
            JsonObject company = company(call);
            if (mine(call, "jobs", "uid").size() >= Integer.parseInt(Store.text(company, "jobs_ordinary"))) {
                throw new Fail("发布职位数已达套餐上限");
            }
            JsonObject job = new JsonObject();
            job.addProperty("uid", id(call.user()));
            job.addProperty("company_id", Store.text(company, "id"));
            job.addProperty("companyname", Store.text(company, "companyname"));
            job.addProperty("jp", 0);
            job.addProperty("display", 1);
            job.addProperty("addtime", Store.today());
            job.addProperty("refreshtime", Store.now());
            saveJob(call, job);
            call.backend.getStore().insert("jobs", job);
            log(call, "发布职位", "-1");
            return Reply.ok().with("msg", "发布成功");
        });
        backend.route("corporate/editjobsub", call -> {
            saveJob(call, own(call, "jobs", "uid", call.arg(0)));
            return Reply.ok().with("msg", "修改成功");
        });

        // ---- résumés ----
        backend.route("corporateresume/receive", call -> {
            List<JsonObject> applies = mine(call, "applies", "company_uid");
            return call.listPage(resumeItems(call, applies, "uid"), 0);
        });
        // id: the deliveries' ids, "1, 2".
        backend.route("corporateresume/delapplyresume", call -> {
            hr(call);
            for (String did : call.param("id").split(",")) {
                for (JsonObject apply : mine(call, "applies", "company_uid")) {
                    if (did.trim().equals(id(apply))) {
                        call.backend.getStore().remove("applies", apply);
                    }
                }
            }
            return Reply.ok().with("msg", "删除成功");
        });
        backend.route("corporateresume/interviewlist", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject interview : mine(call, "interviews", "company_uid")) {
                JsonObject item = resumeItem(call, Store.text(interview, "resume_id"));
                item.add("did", interview.get("id"));
                item.addProperty("status", Store.text(interview, "jobs_name"));
                item.addProperty("refreshtime", Store.text(interview, "addtime"));
                items.add(item);
            }
            return call.listPage(items, 0);
        });
        // An invitation as its sender sees it (JobInvDetModle, as personal/interviewinfo shows it to the job seeker).
        backend.route("corporate/interviewinfo", call -> Reply.data(RecordRoutes.interviewInfo(call, own(call, "interviews", "company_uid", call.arg(0)))));
        backend.route("corporateresume/downlist", call -> call.listPage(resumeItems(call, mine(call, "resume_downs", "company_uid"), "resume_id"), 0));
        backend.route("corporateresume/deldownresume", call -> {
            for (JsonObject down : mine(call, "resume_downs", "company_uid")) {
                if (call.arg(0).equals(Store.text(down, "resume_id"))) {
                    call.backend.getStore().remove("resume_downs", down);
                }
            }
            return Reply.ok().with("msg", "删除成功");
        });
        backend.route("corporateresume/collectlist", call -> call.listPage(resumeItems(call, mine(call, "resume_favs", "company_uid"), "resume_id"), 0));
        backend.route("corporateresume/rpolist", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject rpo : mine(call, "rpo_resumes", "company_uid")) {
                JsonObject item = resumeItem(call, Store.text(rpo, "resume_id"));
                item.addProperty("recommendTotal", "1");
                item.addProperty("lookStatus", Store.text(rpo, "recommend").equals("1") ? 1 : 2);
                items.add(item);
            }
            return call.listPage(items, 0);
        });
        backend.route("corporateresume/applywzplist", call -> call.listPage(mine(call, "wzp_applies", "company_uid"), 0));
        backend.route("corporateresume/favresume", call -> {
            if (mark(call, "resume_favs") != null) {
                throw new Fail("已收藏该简历");
            }
            insertMark(call, "resume_favs");
            return Reply.ok().with("msg", "收藏成功");
        });
        backend.route("corporateresume/cancelfav", call -> {
            call.backend.getStore().remove("resume_favs", mark(call, "resume_favs"));
            return Reply.ok().with("msg", "取消收藏成功");
        });
        // Marks the résumé as not fitting (fit 2); cancelfit takes the mark off (fit 1).
        backend.route("corporateresume/fitresume", call -> {
            if (mark(call, "resume_fits") == null) {
                insertMark(call, "resume_fits");
            }
            return Reply.ok().with("msg", "已标记为不合适");
        });
        backend.route("corporateresume/cancelfit", call -> {
            call.backend.getStore().remove("resume_fits", mark(call, "resume_fits"));
            return Reply.ok().with("msg", "已取消不合适");
        });
        // Downloading uses one download of the package; a résumé downloaded before costs nothing.
        backend.route("corporateresume/downresume", call -> {
            JsonObject company = company(call);
            JsonObject seeker = seeker(call, call.arg(0));
            if (mark(call, "resume_downs") == null) {
                int left = company.get("download_resume_ordinary").getAsInt();
                if (left <= 0) {
                    throw new Fail("简历下载次数不足,请升级套餐");
                }
                company.addProperty("download_resume_ordinary", left - 1);
                insertMark(call, "resume_downs");
                log(call, "下载简历", "-1");
            }
            return Reply.data(pick(seeker, "mobile", "email")).with("msg", "下载成功");
        });
        // After the id, the delivery it was opened from, which is then marked as read (look 1); the look is recorded.
        backend.route("resume/info", call -> {
            JsonObject data = resumeDetail(call, call.arg(0), 0);
            if (call.arg(1) != null && !"-1".equals(call.arg(1))) {
                own(call, "applies", "company_uid", call.arg(1)).addProperty("look", 1);
            }
            JsonObject company = company(call);
            JsonObject look = new JsonObject();
            look.addProperty("uid", call.arg(0));
            look.addProperty("company_name", Store.text(company, "companyname"));
            look.addProperty("companyid", id(company));
            look.addProperty("companylogo", Store.text(company, "logo"));
            look.addProperty("down_addtime", Store.today());
            look.addProperty("fullname", Store.text(seeker(call, call.arg(0)), "fullname"));
            look.addProperty("resume_id", call.arg(0));
            call.backend.getStore().insert("resume_looks", look);
            message(call, call.arg(0), "简历被查看", Store.text(company, "companyname") + "查看了您的简历。");
            return Reply.data(data);
        });
        backend.route("resume/uinfo", call -> Reply.data(resumeDetail(call, call.arg(0), 0)));
        backend.route("resume/advanced", call -> Reply.data(resumeDetail(call, call.arg(0), 1)));
        // An RPO résumé switched to "not recommended again" (recommend 2).
        backend.route("resume/advancedchange", call -> {
            rpo(call, call.arg(0)).addProperty("recommend", 2);
            return Reply.ok().with("msg", "设置成功");
        });
        backend.route("resume/resumelist", call -> call.listPage(resumeItems(call, publicResumes(call, null), null), 0));
        // Search by key (name or intended job) and area (a district id or name), or by the filters of the résumé store.
        backend.route("resume/search", call -> {
            String key = call.param("key");
            String area = call.param("area_cn") != null ? call.param("area_cn") : call.param("area");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject resume : publicResumes(call, call.param("cid"))) {
                JsonObject item = resumeItem(call, Store.text(resume, "uid"));
                String text = Store.text(item, "fullname") + " " + Store.text(item, "intention_jobs");
                boolean inArea = blank(area) || area.equals(Store.text(resume, "district"))
                        || String.valueOf(Store.text(item, "district_cn")).contains(area.replace("市", ""));
                if ((blank(key) || text.contains(key)) && inArea) {
                    found.add(item);
                }
            }
            return Call.listPage(found, call.paramInt("page", 0), "暂无数据");
        });
        // Interview invitations: one interview of the package each.
        backend.route("corporateresume/interviewresume", call -> invite(call, own(call, "jobs", "uid", call.param("jobid"))));
        backend.route("corporateresume/advancedinterviewresume", call -> {
            Reply reply = invite(call, null);
            rpo(call, call.arg(0)).addProperty("interView", 2);
            return reply;
        });
        backend.route("corporateresume/employsuccess", call -> employ(call, 2, "employTime"));
        backend.route("corporateresume/employfailed", call -> employ(call, 3, "contents"));
    }

    // ---- helpers ----

    /** The logged-in user, who must be an HR (type 1). */
    static JsonObject hr(Call call) {
        JsonObject user = call.user();
        if (!"1".equals(Store.text(user, "type"))) {
            throw new Fail("请使用企业账号登录");
        }
        return user;
    }

    /** The HR's company record, created empty (free package) on first use. */
    static JsonObject company(Call call) {
        String uid = id(hr(call));
        JsonObject company = call.backend.getStore().first("companies", "uid", uid);
        if (company == null) {
            company = new JsonObject();
            company.addProperty("uid", uid);
            company.addProperty("audit", "未认证");
            company.addProperty("setmeal", "未收费会员");
            company.addProperty("setmeal_endtime", "1970-01-01");
            company.addProperty("points", "0");
            company.addProperty("download_resume_ordinary", 0);
            company.addProperty("interview_ordinary", 0);
            company.addProperty("jobs_ordinary", 1);
            company.addProperty("talent_pool", 0);
            call.backend.getStore().insert("companies", company);
        }
        return company;
    }

    /** The records of a collection whose owner field names the HR, newest first. */
    static List<JsonObject> mine(Call call, String collection, String owner) {
        return call.backend.getStore().newest(collection, owner, id(hr(call)));
    }

    /** The HR's record of that id; fails when it is not theirs. */
    static JsonObject own(Call call, String collection, String owner, String recordId) {
        hr(call);
        return call.own(collection, owner, recordId);
    }

    static List<JsonObject> released(Call call) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject job : mine(call, "jobs", "uid")) {
            if ("1".equals(Store.text(job, "display")) && "1".equals(Store.text(job, "audit"))) {
                items.add(job);
            }
        }
        return items;
    }

    static JsonObject pick(JsonObject record, String... fields) {
        JsonObject copy = new JsonObject();
        for (String field : fields) {
            if (record.has(field)) {
                copy.add(field, record.get(field));
            }
        }
        return copy;
    }

    static void log(Call call, String type, String value) {
        JsonObject log = new JsonObject();
        log.addProperty("company_uid", id(hr(call)));
        log.addProperty("log_addtime", Store.today());
        log.addProperty("log_op_type_cn", type);
        log.addProperty("log_value", value);
        call.backend.getStore().insert("account_logs", log);
    }

    static int count(Call call, String collection, String uid, String month, String type) {
        int n = 0;
        for (JsonObject item : call.backend.getStore().where(collection, "company_uid", uid)) {
            String time = Store.text(item, item.has("log_addtime") ? "log_addtime" : "addtime");
            if (time != null && time.startsWith(month) && (type == null || type.equals(Store.text(item, "log_op_type_cn")))) {
                n++;
            }
        }
        return n;
    }

    static String age(JsonObject job) {
        return job.has("minage") && job.get("minage").getAsInt() != 0
                ? Store.text(job, "minage") + "-" + Store.text(job, "maxage") : "-";
    }

    /** JobEditModle: the job's fields, ages as numbers (0: none) and as "min-max". */
    static JsonObject jobEdit(JsonObject job) {
        JsonObject data = pick(job, JOB);
        for (String field : new String[]{"minage", "maxage"}) {
            if (!data.has(field)) {
                data.addProperty(field, 0);
            }
        }
        data.addProperty("age", age(data));
        return data;
    }

    static void copyJob(Call call, JsonObject job) {
        for (String field : JOB) {
            String value = call.param(field);
            if (!blank(value)) {
                job.addProperty(field, value);
            }
        }
        for (String field : new String[]{"minage", "maxage"}) {
            job.addProperty(field, call.paramInt(field, 0));
        }
    }

    static void saveJob(Call call, JsonObject job) {
        if (blank(call.param("jobs_name"))) {
            throw new Fail("职位名称不能为空");
        }
        if (blank(call.param("contents")) || call.param("contents").trim().length() < 10) {
            throw new Fail("请输入10-2000字的职位描述");
        }
        if (call.paramInt("minage", 0) != 0 && call.paramInt("maxage", 0) <= call.paramInt("minage", 0)) {
            throw new Fail("最大年龄数要大于最小年龄数");
        }
        copyJob(call, job);
        job.addProperty("topclass", call.paramInt("category", 0) / 10);
        job.addProperty("audit", 2);
    }

    /** The job seeker whose résumé this is (a résumé's id is its owner's id). */
    static JsonObject seeker(Call call, String resumeId) {
        JsonObject user = call.backend.getStore().byId("users", resumeId);
        if (user == null || !"2".equals(Store.text(user, "type"))) {
            throw new Fail("简历不存在");
        }
        return user;
    }

    /** The public basic résumés (of a category when given), newest first. */
    static List<JsonObject> publicResumes(Call call, String category) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject resume : call.backend.getStore().where("resumes", "advanced", "0")) {
            if ("1".equals(Store.text(resume, "display"))
                    && (blank(category) || category.equals(Store.text(resume, "intention_jobs_id")))) {
                items.add(0, resume);
            }
        }
        return items;
    }

    /** HrResumeModle of one résumé. */
    static JsonObject resumeItem(Call call, String resumeId) {
        JsonObject user = seeker(call, resumeId);
        JsonObject resume = ResumeRoutes.resumeOf(call, user, 0);
        JsonObject item = pick(user, "id", "avatars", "fullname", "experience_cn", "education_cn");
        item.addProperty("sex", user.has("sex") ? user.get("sex").getAsInt() : 0);
        for (String field : new String[]{"intention_jobs", "wage_cn", "district_cn"}) {
            item.addProperty(field, Store.text(resume, field));
        }
        List<JsonObject> works = ResumeRoutes.mine(call, user, "works");
        item.addProperty("company", works.isEmpty() ? "" : Store.text(works.get(0), "companyname"));
        item.addProperty("refreshtime", Store.text(resume, "refreshtime"));
        return item;
    }

    /** HrResumeModle of each record (did: the record's id), the résumé named by its field (null: the record is a résumé, by "uid"). */
    static List<JsonObject> resumeItems(Call call, List<JsonObject> records, String field) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject record : records) {
            JsonObject item = resumeItem(call, Store.text(record, field == null ? "uid" : field));
            if (field != null) {
                item.addProperty("did", record.get("id").getAsInt());
                if (record.has("status")) {
                    item.add("status", record.get("status"));
                }
                if (record.has("addtime")) {
                    item.add("refreshtime", record.get("addtime"));
                }
            }
            items.add(item);
        }
        return items;
    }

    /** The HR's mark (favourite, fit, download) of the résumé named after the path, or null. */
    static JsonObject mark(Call call, String collection) {
        for (JsonObject item : mine(call, collection, "company_uid")) {
            if (call.arg(0).equals(Store.text(item, "resume_id"))) {
                return item;
            }
        }
        return null;
    }

    static void insertMark(Call call, String collection) {
        seeker(call, call.arg(0));
        JsonObject item = new JsonObject();
        item.addProperty("company_uid", id(hr(call)));
        item.addProperty("resume_id", call.arg(0));
        item.addProperty("addtime", Store.today());
        call.backend.getStore().insert(collection, item);
    }

    static JsonObject rpo(Call call, String resumeId) {
        for (JsonObject rpo : mine(call, "rpo_resumes", "company_uid")) {
            if (resumeId.equals(Store.text(rpo, "resume_id"))) {
                return rpo;
            }
        }
        throw new Fail("记录不存在");
    }

    /** ResumeDetailModle as the HR sees it: contacts only after a download; an RPO résumé has them (the app shows them once set to 2). */
    static JsonObject resumeDetail(Call call, String resumeId, int advanced) {
        hr(call);
        JsonObject user = seeker(call, resumeId);
        JsonObject data = ResumeRoutes.resume(call, user, advanced);
        JsonObject resume = ResumeRoutes.resumeOf(call, user, advanced);
        data.addProperty("uid", id(user));
        data.addProperty("age", data.has("birthdate") ? data.get("birthdate").getAsInt() : 0);
        data.addProperty("sex_cn", Store.text(user, "sex_cn"));
        data.addProperty("photo_img", Store.text(user, "avatars"));
        data.addProperty("school_cn", Store.text(user, "school_cn"));
        data.addProperty("education_cn", Store.text(user, "education_cn"));
        data.addProperty("refreshtime", Store.text(resume, "refreshtime"));
        data.addProperty("collect", mark(call, "resume_favs", resumeId) == null ? 0 : 1);
        data.addProperty("fit", mark(call, "resume_fits", resumeId) == null ? 1 : 2);
        boolean open = mark(call, "resume_downs", resumeId) != null;
        if (advanced == 1) {
            JsonObject rpo = rpo(call, resumeId);
            for (String field : new String[]{"recommend", "remark", "interView", "employ"}) {
                data.add(field, rpo.get(field));
            }
            data.addProperty("recommendTotal", 1);
            open = true;
        }
        if (!open) {
            data.remove("mobile");
            data.remove("email");
        }
        return data;
    }

    static JsonObject mark(Call call, String collection, String resumeId) {
        for (JsonObject item : mine(call, collection, "company_uid")) {
            if (resumeId.equals(Store.text(item, "resume_id"))) {
                return item;
            }
        }
        return null;
    }

    /** Records an interview invitation of the résumé after the path (job null: an RPO résumé, by job name). */
    static Reply invite(Call call, JsonObject job) {
        JsonObject company = company(call);
        JsonObject seeker = seeker(call, call.arg(0));
        for (String field : new String[]{"viewtime", "jobsarea", "jobstel", "mobile"}) {
            if (blank(call.param(field))) {
                throw new Fail("请完善面试信息");
            }
        }
        int left = company.get("interview_ordinary").getAsInt();
        if (left <= 0) {
            throw new Fail("面试邀请次数不足,请升级套餐");
        }
        company.addProperty("interview_ordinary", left - 1);
        JsonObject interview = new JsonObject();
        interview.addProperty("company_uid", id(hr(call)));
        interview.addProperty("resume_id", call.arg(0));
        interview.addProperty("jobid", job == null ? "" : id(job));
        interview.addProperty("jobs_name", job == null ? call.param("jobname") : Store.text(job, "jobs_name"));
        for (String field : new String[]{"viewtime", "jobsarea", "jobstel", "mobile", "notes"}) {
            interview.addProperty(field, call.param(field));
        }
        interview.addProperty("addtime", Store.today());
        call.backend.getStore().insert("interviews", interview);
        log(call, "面试邀请", "-1");
        message(call, call.arg(0), "面试邀请", Store.text(company, "companyname") + "邀请您参加面试。");
        JsonObject data = new JsonObject();
        data.addProperty("resumename", Store.text(seeker, "fullname"));
        data.addProperty("companyname", Store.text(company, "companyname"));
        data.addProperty("tels", Store.text(seeker, "mobile"));
        data.addProperty("names", Store.text(seeker, "fullname"));
        data.addProperty("topclass", Store.text(interview, "jobs_name"));
        return Reply.data(data).with("msg", "邀请发送成功");
    }

    /** Writes a system message to the job seeker (personal/pms lists them). */
    static void message(Call call, String uid, String title, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("uid", uid);
        message.addProperty("title", title);
        message.addProperty("message", text);
        message.addProperty("addtime", Store.now());
        call.backend.getStore().insert("system_messages", message);
    }

    /** Hires (employ 2, with the entry date) or turns down (3, with the reason) an invited RPO résumé. */
    static Reply employ(Call call, int employ, String field) {
        JsonObject company = company(call);
        String resumeId = call.param("resumeid");
        if (blank(call.param(field))) {
            throw new Fail(employ == 2 ? "请选择入职时间" : "请填写原因");
        }
        rpo(call, resumeId).addProperty("employ", employ);
        JsonObject data = new JsonObject();
        data.addProperty("companyname", Store.text(company, "companyname"));
        data.addProperty("names", Store.text(seeker(call, resumeId), "fullname"));
        return Reply.data(data).with("msg", employ == 2 ? "录用成功" : "已通知对方");
    }
}
