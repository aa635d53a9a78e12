/*
 * Wraps the login response's userinfo object in the nested Userinfo holder; the outer level
 * mirrors that JSON nesting.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;

/**
 * 登录返回: {"userinfo":{"id","username","nickname","mobile","avatar","token"}}
 */
public class UserLoginInfoBean implements Serializable {
    private Userinfo userinfo;

    public Userinfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(Userinfo userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Flat holder of the logged-in user's fields. id is an int, while every other field is a
     * string.
     */
    public static class Userinfo implements Serializable {
        /**
         * An absent or null id leaves the int at 0 instead of failing the parse.
         */
        private int id;
        private String username;
        private String nickname;
        private String mobile;
        private String avatar;
        /**
         * The token arrives in the same object as the profile fields; storing it is left to the
         * caller.
         */
        private String token;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
