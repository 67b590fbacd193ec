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
        backend.route("personal/infol", call -> Reply.data(profile(call.user())));
    }

    static JsonObject profile(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("pwd");
        return copy;
    }
}
