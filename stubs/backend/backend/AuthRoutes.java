// Part of the backend stand-in: sign-up, login and password endpoints (sendsms/*, reg/*, login/*), and
// the account changes of the logged-in user (password, phone, e-mail, cancel account).
// Accounts are the "users" records: id, type (1 HR, 2 job seeker, as the app's login type), phone,
// username, pwd (plain text), plus the profile fields of the user endpoints. The app sends codes and
// login passwords through Hasher.encode; a token is Hasher.encode(time||user id||type).
package backend;

import com.google.gson.JsonObject;

import backend.Backend.Fail;
import backend.Backend.Reply;

class AuthRoutes implements Backend.Routes {

    @Override
    public void register(Backend backend) {
        // Code for login by SMS (login/signup).
        backend.route("sendsms/signup", call -> {
            call.backend.sendSmsCode(phone(call), "signup");
            return Reply.ok();
        });
        // methods: reg (register), fpwd (forgot password), editphone; type: the account type.
        backend.route("sendsms/verify", call -> {
            String phone = phone(call);
            String methods = call.param("methods");
            JsonObject user = account(call, phone, call.paramInt("type", 0));
            if ("reg".equals(methods) && user != null) {
                throw new Fail("该手机号已注册");
            }
            if ("fpwd".equals(methods) && user == null) {
                throw new Fail("该手机号未注册");
            }
            call.backend.sendSmsCode(phone, methods);
            return Reply.ok();
        });
        // Code for changing the password of the logged-in user.
        backend.route("sendsms/modifypwd", call -> {
            call.backend.sendSmsCode(Store.text(call.user(), "phone"), "modifypwd");
            return Reply.ok();
        });
        backend.route("reg/user", call -> {
            String phone = phone(call);
            int type = call.paramInt("type", 2);
            String pwd = call.param("pwd");
            if (pwd == null || pwd.isEmpty()) {
                throw new Fail("请输入密码");
            }
            if (account(call, phone, type) != null) {
                throw new Fail("该手机号已注册");
            }
            checkCode(call, phone, "reg");
            JsonObject user = newUser(call, phone, type);
            user.addProperty("pwd", pwd);
            return loggedIn(user);
        });
        // Login by password (way "pwd") or by the code of sendsms/signup (way "code").
        backend.route("login/user", call -> {
            String account = call.param("phone");
            int type = call.paramInt("type", 2);
            JsonObject user = account(call, account, type);
            if (user == null) {
                for (JsonObject item : call.backend.getStore().where("users", "username", account)) {
                    if (type == 0 || String.valueOf(type).equals(Store.text(item, "type"))) {
                        user = item;
                    }
                }
            }
            if (user == null) {
                throw new Fail("账号不存在");
            }
            if ("code".equals(call.param("way"))) {
                checkCode(call, Store.text(user, "phone"), "signup");
            } else {
                String pwd = call.encodedParam("pwd");
                if (pwd == null || !pwd.equals(Store.text(user, "pwd"))) {
                    throw new Fail("账号或密码错误");
                }
            }
            return loggedIn(user);
        });
        // Login by SMS code; an unknown phone gets a new account of that type.
        backend.route("login/signup", call -> {
            String phone = phone(call);
            int type = call.paramInt("type", 2);
            checkCode(call, phone, "signup");
            JsonObject user = account(call, phone, type);
            return loggedIn(user != null ? user : newUser(call, phone, type));
        });
        // Forgot password: the code of sendsms/verify (fpwd) sets a new password on the phone's accounts.
        backend.route("reg/modifypwd", call -> {
            String phone = phone(call);
            String pwd = call.param("pwd");
            if (pwd == null || pwd.isEmpty()) {
                throw new Fail("请输入密码");
            }
            checkCode(call, phone, "fpwd");
            for (JsonObject user : call.backend.getStore().where("users", "phone", phone)) {
                user.addProperty("pwd", pwd);
            }
            return Reply.ok();
        });
        // Change password of the logged-in user: the current password and the code of sendsms/modifypwd.
        backend.route("members/modifypwd", call -> {
            JsonObject user = call.user();
            String npwd = call.encodedParam("npwd");
            if (!String.valueOf(call.encodedParam("pwd")).equals(Store.text(user, "pwd"))) {
                throw new Fail("当前密码错误");
            }
            if (npwd == null || !npwd.equals(call.encodedParam("rpwd"))) {
                throw new Fail("新密码不一致");
            }
            if (!call.backend.useSmsCode(Store.text(user, "phone"), "modifypwd", call.param("code"))) {
                throw new Fail("验证码错误");
            }
            user.addProperty("pwd", npwd);
            return Reply.ok();
        });
        // New phone of the logged-in user, with the code of sendsms/verify (editphone) sent to it.
        backend.route("personal/modifymobile", call -> {
            JsonObject user = call.user();
            String phone = phone(call);
            checkCode(call, phone, "editphone");
            user.addProperty("phone", phone);
            user.addProperty("mobile", phone);
            return Reply.ok();
        });
        // E-mail codes are kept like SMS codes, under the address.
        backend.route("members/mailcode", call -> {
            call.user();
            String email = call.param("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail("邮箱格式不正确");
            }
            call.backend.sendSmsCode(email, "mail");
            return Reply.ok();
        });
        backend.route("personal/modifymail", call -> {
            JsonObject user = call.user();
            String email = call.param("email");
            checkCode(call, email, "mail");
            user.addProperty("email", email);
            return Reply.ok();
        });
        // Cancel account: the user is deleted, so the phone can neither log in nor reach the user endpoints.
        backend.route("members/cancelaccount", call -> {
            call.backend.getStore().remove("users", call.user());
            return Reply.ok().with("msg", "账号已注销");
        });
        backend.route("login/test", call -> {
            call.user();
            return Reply.ok();
        });
    }

    private static String phone(Call call) {
        String phone = call.param("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        return phone;
    }

    /** The account of that phone and type (any type when type is 0), or null. */
    private static JsonObject account(Call call, String phone, int type) {
        for (JsonObject user : call.backend.getStore().where("users", "phone", phone)) {
            if (type == 0 || String.valueOf(type).equals(Store.text(user, "type"))) {
                return user;
            }
        }
        return null;
    }

    private static void checkCode(Call call, String phone, String purpose) {
        if (!call.backend.useSmsCode(phone, purpose, call.encodedParam("code"))) {
            throw new Fail("验证码错误");
        }
    }

    private static JsonObject newUser(Call call, String phone, int type) {
        JsonObject user = new JsonObject();
        user.addProperty("type", type);
        user.addProperty("phone", phone);
        user.addProperty("mobile", phone);
        user.addProperty("username", phone);
        return call.backend.getStore().insert("users", user);
    }

    /** The reply of a login or a registration (LoginModle / RegisterModle): token, IM token, phone hash. */
    private static Reply loggedIn(JsonObject user) {
        String id = Store.text(user, "id");
        return Reply.ok()
                .with("token", Codec.encode(System.currentTimeMillis() + "||" + id + "||" + Store.text(user, "type")))
                .with("cloudtoken", ImRoutes.imToken(id))
                .with("phone", Codec.md5(Store.text(user, "phone")));
    }
}
