// Part of the backend stand-in: the IM endpoints. members/cloundtoken issues the logged-in user's chat
// token, "<user id>@<hash>", the form the RongCloud stand-in (io.rong.imlib.RongCoreClient) connects with.
package backend;

import com.google.gson.JsonObject;

import backend.Backend.Reply;

class ImRoutes implements Backend.Routes {

    @Override
    public void register(Backend backend) {
        // ImTokenModle: data {token, userId}.
        backend.route("members/cloundtoken", call -> {
            String id = call.uid();
            JsonObject data = new JsonObject();
            data.addProperty("token", imToken(id));
            data.addProperty("userId", id);
            return Reply.data(data);
        });
    }

    /** The chat token of a user. */
    static String imToken(String id) {
        return id + "@" + Codec.md5("im||" + id);
    }
}
