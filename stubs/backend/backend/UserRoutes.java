// Part of the backend stand-in: the logged-in user's own info (personal/basic, personal/infol), from
// the "users" record the token names, without its password.
package backend;

import com.google.gson.JsonObject;

import backend.Backend.Reply;

class UserRoutes implements Backend.Routes {

    @Override
    public void register(Backend backend) {
        // UserInfoBaseReceive: data.user.
        backend.route("personal/basic", call -> {
            JsonObject data = new JsonObject();
            data.add("user", profile(call.user()));
            return Reply.data(data);
        });
        // UserInfoReceive: data.
        // UserInfoReceive: data, with the user centre's counts of favourite jobs, messages and résumé views.
        backend.route("personal/infol", call -> {
            JsonObject data = profile(call.user());
            data.addProperty("fav_num", call.mine("fav_jobs", "uid").size());
            data.addProperty("msg_num", call.mine("system_messages", "uid").size());
            data.addProperty("look_num", call.mine("resume_looks", "uid").size());
            return Reply.data(data);
        });
    }

    static JsonObject profile(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("pwd");
        return copy;
    }
}
