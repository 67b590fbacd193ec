// Part of the backend stand-in: the job seeker's records. Each collection holds records of one user
// ("uid") in the fields the app's models name; a list answers one page of 10 (pages from 0), newest
// first, and "暂无数据" (400) for an empty page, as the list screens expect.
//   applies         delivered applications (JobRoutes writes them): jobs_id/jobid, company_uid, status,
//                   "look" 1 once the company has read it; shown as ResumeSendModle with the job's names
//   recommends      recommendations of the résumé to companies (ResumeJobRecModle + ResumeJobRecStepModle)
//   interviews      interview invitations (HrRoutes writes them): resume_id (the job seeker), company_uid,
//                   jobid, jobs_name, viewtime, jobsarea, jobstel, mobile, notes, addtime; personal_status
//                   0 (or absent) open, 1 accepted, 2 refused; shown as JobInvDetModle
//   fav_jobs        favourite jobs (UserMainModle.UserMainData)
//   job_history     viewed jobs {addtime, jobinfo}; company_history viewed companies {addtime, companyinfo}
//   resume_looks    companies that viewed the résumé (ResumeLookModle.ResumeLook)
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend.Fail;
import backend.Backend.Reply;

class RecordRoutes implements Backend.Routes {

    @Override
    public void register(Backend backend) {
        backend.route("personal/resumesend", call -> page(call, applies(call, false), 0));
        backend.route("personal/resumeread", call -> page(call, applies(call, true), 0));
        backend.route("personal/recommended", call -> page(call, mine(call, "recommends"), 0));
        backend.route("personal/getrecommendedinfo", call -> Reply.data(own(call, "recommends")));
        backend.route("personal/interviewinfo", call -> {
            JsonObject interview = interview(call);
            JsonObject data = new JsonObject();
            data.add("id", interview.get("id"));
            data.addProperty("jobs_name", Store.text(interview, "jobs_name"));
            JsonObject company = call.backend.getStore().first("companies", "uid", Store.text(interview, "company_uid"));
            data.addProperty("company_name", company == null ? "" : Store.text(company, "companyname"));
            JsonObject job = call.backend.getStore().byId("jobs", Store.text(interview, "jobid"));
            data.addProperty("wage_cn", job == null ? "" : Store.text(job, "wage_cn"));
            data.addProperty("interview_time", Store.text(interview, "viewtime"));
            data.addProperty("interview_area", Store.text(interview, "jobsarea"));
            data.addProperty("interview_tel", Store.text(interview, "jobstel"));
            data.addProperty("interview_mobile", Store.text(interview, "mobile"));
            data.addProperty("interview_addtime", Store.text(interview, "addtime"));
            data.addProperty("notes", Store.text(interview, "notes"));
            data.addProperty("personal_status", interview.has("personal_status") ? interview.get("personal_status").getAsInt() : 0);
            com.google.gson.JsonArray jobs = new com.google.gson.JsonArray();
            for (JsonObject other : call.backend.getStore().where("jobs", "uid", Store.text(interview, "company_uid"))) {
                if (other != job) {
                    jobs.add(JobRoutes.jobInfo(call, other));
                }
            }
            data.add("jobs", jobs);
            return Reply.data(data);
        });
        backend.route("personal/accecptinterview", call -> answerInterview(call, 1));
        backend.route("personal/refuseinterview", call -> answerInterview(call, 2));
        // pfavjob/<page>[/<sort>]: sort 1 newest first, otherwise oldest first.
        backend.route("personal/pfavjob", call -> page(call, sorted(mine(call, "fav_jobs"), call.arg(1)), 0));
        // history/job/<sort>/<page>, history/company/<sort>/<page>.
        backend.route("history/job", call -> page(call, sorted(mine(call, "job_history"), call.arg(0)), 1));
        backend.route("history/company", call -> page(call, sorted(mine(call, "company_history"), call.arg(0)), 1));
        backend.route("personal/resumelook", call -> page(call, mine(call, "resume_looks"), 0));
    }

    /** The user's records, newest (highest id) first. */
    static List<JsonObject> mine(Call call, String collection) {
        List<JsonObject> items = call.backend.getStore().where(collection, "uid", Store.text(call.user(), "id"));
        Collections.reverse(items);
        return items;
    }

    /** The user's record whose id follows the path; fails when it isn't theirs. */
    static JsonObject own(Call call, String collection) {
        JsonObject item = call.backend.getStore().byId(collection, call.arg(0));
        if (item == null || !Store.text(call.user(), "id").equals(Store.text(item, "uid"))) {
            throw new Fail("记录不存在");
        }
        return item;
    }

    /** The user's delivered applications (only those the company has read), with the job's names. */
    static List<JsonObject> applies(Call call, boolean readOnly) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject apply : mine(call, "applies")) {
            if (readOnly && !"1".equals(Store.text(apply, "look"))) {
                continue;
            }
            JsonObject item = apply.deepCopy();
            String jobId = Store.text(apply, "jobs_id") != null ? Store.text(apply, "jobs_id") : Store.text(apply, "jobid");
            JsonObject job = call.backend.getStore().byId("jobs", jobId);
            item.addProperty("jobs_id", jobId == null ? 0 : Integer.parseInt(jobId));
            if (job != null) {
                item.addProperty("jobs_name", Store.text(job, "jobs_name"));
                item.addProperty("company_name", Store.text(job, "companyname"));
                item.addProperty("wage_cn", Store.text(job, "wage_cn"));
            }
            if (item.get("apply_addtime") == null) {
                item.add("apply_addtime", apply.get("addtime"));
            }
            items.add(item);
        }
        return items;
    }

    /** The invitation whose id follows the path, sent to the user. */
    static JsonObject interview(Call call) {
        JsonObject interview = call.backend.getStore().byId("interviews", call.arg(0));
        if (interview == null || !Store.text(call.user(), "id").equals(Store.text(interview, "resume_id"))) {
            throw new Fail("记录不存在");
        }
        return interview;
    }

    static Reply answerInterview(Call call, int status) {
        JsonObject interview = interview(call);
        if (interview.has("personal_status") && !"0".equals(Store.text(interview, "personal_status"))) {
            throw new Fail("您已处理过该面试邀请");
        }
        interview.addProperty("personal_status", status);
        return Reply.ok();
    }

    static List<JsonObject> sorted(List<JsonObject> newestFirst, String sort) {
        if (!"1".equals(sort)) {
            Collections.reverse(newestFirst);
        }
        return newestFirst;
    }

    /** One page of 10; the page number is the path segment at that index. */
    static Reply page(Call call, List<JsonObject> items, int pageArg) {
        int page = 0;
        try {
            page = Integer.parseInt(call.arg(pageArg));
        } catch (NumberFormatException ignored) {
        }
        List<JsonObject> list = Call.page(items, page, 10);
        if (list.isEmpty()) {
            throw new Fail("暂无数据");
        }
        return Reply.data(list);
    }
}
