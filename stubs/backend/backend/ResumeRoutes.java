// Part of the backend stand-in: the job seeker's résumé (personal/*, resumeadvanced/*, resume/resumedoc),
// shielded companies (company/search, company/shield) and the résumé attachment (app/*).
// Basic info lives on the "users" record; "resumes" holds one record per user and kind (advanced 0 or 1)
// with the job intention, self-evaluation and privacy; "works" (per kind) and "educations" hold the
// entries; "shields" the companies a résumé is hidden from; "attachments" one uploaded file per user.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static backend.Store.blank;

import backend.Backend.Fail;
import backend.Backend.Reply;

class ResumeRoutes implements Backend.Routes {

    static final String[] BASIC = {"fullname", "experience", "experience_cn", "sex", "sex_cn", "birthday", "residence",
            "residence_cn", "hukou", "hukou_cn", "school_cn", "education", "education_cn", "mobile", "email", "qq"};
    static final String[] INTENTION = {"intention_jobs", "intention_jobs_id", "district", "district_cn", "nature",
            "nature_cn", "wage", "wage_cn", "work_status", "work_status_cn", "work_time"};
    static final String[] WORK = {"startyear", "endyear", "companyname", "jobs", "jobs_area", "achievements", "companyid",
            "isbys", "out_reason", "wage", "wage_cn", "superiors", "subordinate"};
    static final String[] EDUCATION = {"school", "startyear", "endyear", "speciality", "education", "education_cn", "zycontent"};

    @Override
    public void register(Backend backend) {
        backend.route("personal/getresumeinfo", call -> Reply.data(resume(call, call.user(), 0)));
        backend.route("resumeadvanced/info", call -> Reply.data(resume(call, call.user(), 1)));
        backend.route("personal/refreshresume", call -> {
            resumeOf(call, call.user(), 0).addProperty("refreshtime", Store.now());
            return Reply.ok();
        });
        // 1 public, 2 hidden.
        backend.route("personal/reusmeset", call -> {
            String display = call.arg(0);
            if (!"1".equals(display) && !"2".equals(display)) {
                throw new Fail("参数错误");
            }
            resumeOf(call, call.user(), 0).addProperty("display", display);
            return Reply.ok();
        });
        backend.route("personal/getresumeset", call -> {
            JsonObject user = call.user();
            String display = Store.text(resumeOf(call, user, 0), "display");
            JsonObject data = new JsonObject();
            data.addProperty("display", display);
            data.addProperty("displayname", "1".equals(display) ? "公开" : "完全保密");
            JsonArray shield = new JsonArray();
            for (JsonObject item : mine(call, user, "shields")) {
                shield.add(item);
            }
            data.add("shield", shield);
            return Reply.data(data);
        });
        backend.route("personal/shielddel", call -> {
            JsonObject user = call.user();
            for (JsonObject item : mine(call, user, "shields")) {
                if (String.valueOf(call.arg(0)).equals(Store.text(item, "company_id"))) {
                    call.backend.getStore().remove("shields", item);
                }
            }
            return Reply.ok();
        });
        backend.route("company/search", call -> {
            String keyword = call.param("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject company : call.backend.getStore().list("companies")) {
                String name = Store.text(company, "companyname");
                if (keyword != null && !keyword.isEmpty() && name != null && name.contains(keyword)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Store.text(company, "id"));
                    item.addProperty("companyname", name);
                    found.add(item);
                }
            }
            return Reply.data(found);
        });
        backend.route("company/shield", call -> {
            JsonObject user = call.user();
            JsonObject company = call.backend.getStore().found("companies", call.param("id"), "企业不存在");
            for (JsonObject item : mine(call, user, "shields")) {
                if (Store.text(company, "id").equals(Store.text(item, "company_id"))) {
                    throw new Fail("该企业已屏蔽");
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("uid", Store.text(user, "id"));
            item.addProperty("company_id", Store.text(company, "id"));
            item.addProperty("company_name", Store.text(company, "companyname"));
            call.backend.getStore().insert("shields", item);
            return Reply.ok();
        });
        // Basic info, multipart; an avatar comes as the file part "files".
        backend.route("personal/modifyinfo", call -> {
            JsonObject user = call.user();
            if (blank(call.param("fullname"))) {
                throw new Fail("请填写姓名");
            }
            copy(call, BASIC, user);
            if (call.file("files") != null) {
                user.addProperty("avatars", call.backend.getStore().upload("avatar_" + Store.text(user, "id") + ".jpg", call.file("files")));
            }
            return Reply.ok();
        });
        // Job categories (not top-level) whose name contains the key, for the intention's job name.
        backend.route("job/catekey", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject cate : call.backend.getStore().list("jobcates")) {
                String name = Store.text(cate, "categoryname");
                if (!"0".equals(Store.text(cate, "parentid")) && !blank(call.param("key")) && name.contains(call.param("key"))) {
                    found.add(cate);
                }
            }
            return Reply.data(found);
        });
        backend.route("personal/getjobintention", call -> Reply.data(intention(resumeOf(call, call.user(), 0))));
        backend.route("resumeadvanced/getjobintention", call -> Reply.data(intention(resumeOf(call, call.user(), 1))));
        backend.route("personal/jobintention", call -> saveIntention(call, 0));
        backend.route("resumeadvanced/subjobintention", call -> saveIntention(call, 1));
        backend.route("personal/getintroduce", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("contents", Store.text(resumeOf(call, call.user(), 0), "specialty"));
            return Reply.data(data);
        });
        backend.route("personal/introduce", call -> {
            String contents = call.param("contents");
            if (blank(contents)) {
                throw new Fail("内容不能为空");
            }
            JsonObject user = call.user();
            resumeOf(call, user, 0).addProperty("specialty", contents);
            resumeOf(call, user, 1).addProperty("specialty", contents);
            return Reply.ok();
        });
        backend.route("resume/resumedoc", call -> {
            JsonObject user = call.user();
            String email = call.param("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail("邮箱格式不正确");
            }
            JsonObject sent = new JsonObject();
            sent.addProperty("uid", Store.text(user, "id"));
            sent.addProperty("email", email);
            call.backend.getStore().insert("resume_mails", sent);
            return Reply.ok().with("msg", "简历已发送至" + email);
        });
        // Work experience: personal/* is the basic résumé, resumeadvanced/* the advanced one.
        for (int kind = 0; kind <= 1; kind++) {
            final int advanced = kind;
            String base = kind == 0 ? "personal/" : "resumeadvanced/";
            backend.route(base + "addworkexperience", call -> {
                JsonObject work = new JsonObject();
                work.addProperty("uid", call.uid());
                work.addProperty("advanced", advanced);
                copy(call, WORK, work);
                checkWork(work);
                call.backend.getStore().insert("works", work);
                return Reply.ok();
            });
            backend.route(base + "getsingleexperience", call -> Reply.data(entry(call, "works", advanced)));
            backend.route(base + "updateworkexperience", call -> {
                JsonObject work = entry(call, "works", advanced);
                JsonObject changed = work.deepCopy();
                copy(call, WORK, changed);
                checkWork(changed);
                copy(call, WORK, work);
                return Reply.ok();
            });
            backend.route(base + "delworkexperience", call -> {
                call.backend.getStore().remove("works", entry(call, "works", advanced));
                return Reply.ok();
            });
        }
        backend.route("personal/addeducation", call -> {
            JsonObject education = new JsonObject();
            education.addProperty("uid", call.uid());
            copy(call, EDUCATION, education);
            checkDates(education);
            call.backend.getStore().insert("educations", education);
            return Reply.ok();
        });
        // EudcationModleReceive: data is a list holding the one entry.
        backend.route("personal/geteducationsingle", call -> {
            List<JsonObject> list = new ArrayList<>();
            list.add(entry(call, "educations", -1));
            return Reply.data(list);
        });
        backend.route("personal/updateeducation", call -> {
            JsonObject education = entry(call, "educations", -1);
            JsonObject changed = education.deepCopy();
            copy(call, EDUCATION, changed);
            checkDates(changed);
            copy(call, EDUCATION, education);
            return Reply.ok();
        });
        backend.route("personal/deleducation", call -> {
            call.backend.getStore().remove("educations", entry(call, "educations", -1));
            return Reply.ok();
        });
        // The attachment (program.resume.example/app/...): one per user, replaced by a new upload.
        backend.route("app/getAttachment", call -> {
            List<JsonObject> files = mine(call, call.user(), "attachments");
            if (files.isEmpty()) {
                throw new Fail("附件不存在");
            }
            return Reply.data(files.get(0));
        });
        backend.route("app/resumeParse", call -> resumeParse(call));
        backend.route("app/deleteResumeAttch", call -> {
            call.backend.getStore().remove("attachments", call.backend.getStore().found("attachments", call.param("id"), "附件不存在"));
            return Reply.ok();
        });
    }

    /** The records of a collection that belong to the user. */
    static List<JsonObject> mine(Call call, JsonObject user, String collection) {
        return call.backend.getStore().where(collection, "uid", Store.text(user, "id"));
    }

    /** The user's résumé record of that kind (0 basic, 1 advanced), created public and empty if absent. */
    static JsonObject resumeOf(Call call, JsonObject user, int advanced) {
        for (JsonObject item : mine(call, user, "resumes")) {
            if (String.valueOf(advanced).equals(Store.text(item, "advanced"))) {
                return item;
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("uid", Store.text(user, "id"));
        item.addProperty("advanced", advanced);
        item.addProperty("display", "1");
        return call.backend.getStore().insert("resumes", item);
    }

    /** ResumeModle of the user: basic info, intention, entries, self-evaluation, completeness. */
    static JsonObject resume(Call call, JsonObject user, int advanced) {
        if (blank(Store.text(user, "fullname"))) {
            throw new Fail("请先完善基本信息");
        }
        JsonObject record = resumeOf(call, user, advanced);
        JsonObject data = new JsonObject();
        data.addProperty("id", Integer.parseInt(Store.text(user, "id")));
        data.addProperty("userimg", Store.text(user, "avatars"));
        for (String field : new String[]{"fullname", "residence_cn", "hukou_cn", "experience_cn", "email", "mobile", "qq"}) {
            data.addProperty(field, Store.text(user, field));
        }
        String birthday = Store.text(user, "birthday");
        if (birthday != null && birthday.matches("\\d{4}.*")) {
            data.addProperty("birthdate", Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4)));
        }
        for (String field : INTENTION) {
            data.addProperty(field, Store.text(record, field));
        }
        data.addProperty("specialty", Store.text(record, "specialty"));
        data.addProperty("display", "1".equals(Store.text(record, "display")) ? "公开" : "隐藏");
        data.addProperty("share_link", "https://www.recruit.example/resume/" + Store.text(user, "id"));
        JsonArray work = new JsonArray();
        for (JsonObject item : mine(call, user, "works")) {
            if (String.valueOf(advanced).equals(Store.text(item, "advanced"))) {
                work.add(item);
            }
        }
        data.add("work", work);
        JsonArray education = new JsonArray();
        for (JsonObject item : mine(call, user, "educations")) {
            education.add(item);
        }
        data.add("education", education);
        int percent = 40 + (blank(Store.text(record, "intention_jobs")) ? 0 : 20) + (work.size() > 0 ? 15 : 0)
                + (education.size() > 0 ? 15 : 0) + (blank(Store.text(record, "specialty")) ? 0 : 10);
        data.addProperty("complete_percent", percent);
        return data;
    }

    static JsonObject intention(JsonObject record) {
        JsonObject data = new JsonObject();
        for (String field : INTENTION) {
            data.addProperty(field, Store.text(record, field));
        }
        return data;
    }

    static Reply saveIntention(Call call, int advanced) {
        for (String field : new String[]{"intention_jobs", "district", "nature", "wage", "work_status"}) {
            if (blank(call.param(field))) {
                throw new Fail("请完善求职意向");
            }
        }
        copy(call, INTENTION, resumeOf(call, call.user(), advanced));
        return Reply.ok();
    }

    /** The user's entry named by the id after the path (advanced -1: any kind); fails when not theirs. */
    static JsonObject entry(Call call, String collection, int advanced) {
        JsonObject item = call.own(collection, "uid", call.arg(0));
        if (advanced >= 0 && !String.valueOf(advanced).equals(Store.text(item, "advanced"))) {
            throw new Fail("记录不存在");
        }
        return item;
    }

    static void checkWork(JsonObject work) {
        if (blank(Store.text(work, "companyname")) || blank(Store.text(work, "jobs"))) {
            throw new Fail("请填写公司名称和职位名称");
        }
        checkDates(work);
    }

    /** startyear before endyear ("yyyy-M-d" or "yyyy-MM"; an end of "至今" is open). */
    static void checkDates(JsonObject item) {
        String start = Store.text(item, "startyear");
        String end = Store.text(item, "endyear");
        if (blank(start) || blank(end)) {
            throw new Fail("请选择开始和结束时间");
        }
        if (!"至今".equals(end) && dateKey(start) >= dateKey(end)) {
            throw new Fail("开始时间要小于结束时间");
        }
    }

    static long dateKey(String date) {
        String[] parts = date.replace('.', '-').split("-");
        long key = 0;
        for (int i = 0; i < 3; i++) {
            key = key * 100 + (i < parts.length ? Integer.parseInt(parts[i].trim()) : 1);
        }
        return key;
    }

    /** Stores the uploaded file as the user's attachment and answers what was found in it (UpResumeResult). */
    static Reply resumeParse(Call call) {
        JsonObject user = call.user();
        byte[] file = call.file("file");
        String name = call.fileName("file");
        if (file == null) {
            throw new Fail("请选择文件");
        }
        String text = new String(file, java.nio.charset.StandardCharsets.UTF_8);
        String ext = text.startsWith("%PDF") ? "pdf" : text.startsWith("PK") ? "docx" : null;
        if (ext == null) {
            throw new Fail("文件格式错误");
        }
        for (JsonObject old : mine(call, user, "attachments")) {
            call.backend.getStore().remove("attachments", old);
        }
        JsonObject attachment = new JsonObject();
        attachment.addProperty("uid", Store.text(user, "id"));
        attachment.addProperty("file_name", name != null ? name : "resume." + ext);
        attachment.addProperty("file_ext", ext);
        attachment.addProperty("filepath", call.backend.getStore().upload("resume_" + Store.text(user, "id") + "." + ext, file));
        attachment.addProperty("addtime", Store.now());
        call.backend.getStore().insert("attachments", attachment);
        // What the parser finds in the document's text: "姓名：", "手机：", "邮箱：" lines, and entries
        // "工作：company|job|area|start|end|description" and "教育：school|speciality|education_cn|start|end".
        JsonObject basic = new JsonObject();
        JsonArray work = new JsonArray();
        JsonArray education = new JsonArray();
        for (String line : text.split("[\\r\\n]+")) {
            String[] kv = line.split("[：:]", 2);
            if (kv.length < 2) {
                continue;
            }
            String key = kv[0].trim();
            String[] parts = kv[1].trim().split("\\|");
            if (key.equals("工作") && parts.length == 6) {
                work.add(fields(new String[]{"companyname", "jobs", "jobs_area", "startyear", "endyear", "achievements"}, parts));
            } else if (key.equals("教育") && parts.length == 5) {
                education.add(fields(new String[]{"school", "speciality", "education_cn", "startyear", "endyear"}, parts));
            } else {
                String field = key.equals("姓名") ? "fullname" : key.equals("手机") ? "mobile" : key.equals("邮箱") ? "email" : null;
                if (field != null) {
                    basic.addProperty(field, kv[1].trim());
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", basic.size() > 0 ? 1 : 0);
        data.add("basic", basic);
        data.add("work", work);
        data.add("education", education);
        return Reply.data(data);
    }

    static JsonObject fields(String[] names, String[] values) {
        JsonObject item = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            item.addProperty(names[i], values[i].trim());
        }
        return item;
    }

    /** Copies the request params that were sent (present, even empty) onto the record. */
    static void copy(Call call, String[] fields, JsonObject target) {
        for (String field : fields) {
            String value = call.param(field);
            if (value != null) {
                target.addProperty(field, value);
            }
        }
    }
}
