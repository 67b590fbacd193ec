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
        backend.route("personal/resumesend", call -> call.listPage(applies(call, false), 0));
        backend.route("personal/resumeread", call -> call.listPage(applies(call, true), 0));
        backend.route("personal/recommended", call -> call.listPage(call.mine("recommends", "uid"), 0));
        backend.route("personal/getrecommendedinfo", call -> Reply.data(call.own("recommends", "uid", call.arg(0))));
        backend.route("personal/interviewinfo", call -> Reply.data(interviewInfo(call, call.own("interviews", "resume_id", call.arg(0)))));
        backend.route("personal/accecptinterview", call -> answerInterview(call, 1));
        backend.route("personal/refuseinterview", call -> answerInterview(call, 2));
        // pfavjob/<page>[/<sort>]: sort 1 newest first, otherwise oldest first.
        backend.route("personal/pfavjob", call -> call.listPage(sorted(call.mine("fav_jobs", "uid"), call.arg(1)), 0));
        // history/job/<sort>/<page>, history/company/<sort>/<page>.
        backend.route("history/job", call -> call.listPage(sorted(call.mine("job_history", "uid"), call.arg(0)), 1));
        backend.route("history/company", call -> call.listPage(sorted(call.mine("company_history", "uid"), call.arg(0)), 1));
        backend.route("personal/resumelook", call -> call.listPage(call.mine("resume_looks", "uid"), 0));
    }

    /** The user's delivered applications (only those the company has read), with the job's names. */
    static List<JsonObject> applies(Call call, boolean readOnly) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject apply : call.mine("applies", "uid")) {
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

    /** An invitation as JobInvDetModle, for the job seeker and for the HR who sent it: with the company's other jobs on show. */
    static JsonObject interviewInfo(Call call, JsonObject interview) {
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
        for (JsonObject other : JobRoutes.jobs(call)) {
            if (other != job && JobRoutes.is(other, "uid", Store.text(interview, "company_uid"))) {
                jobs.add(JobRoutes.jobInfo(call, other));
            }
        }
        data.add("jobs", jobs);
        return data;
    }

    static Reply answerInterview(Call call, int status) {
        JsonObject interview = call.own("interviews", "resume_id", call.arg(0));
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
}
