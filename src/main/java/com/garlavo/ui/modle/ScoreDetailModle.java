/*
 * Wraps a list of per-user score entries in a BaseModle subclass: the outer object carries the
 * list in data, and each nested CompanyScore holds four int scores plus name, avatar and time
 * strings. Accessors only store and return fields, so nothing here sorts, filters or averages the
 * entries.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class ScoreDetailModle extends BaseModle {

    /**
     * Null until setData is called; the getter returns this same list, so edits made through it
     * change this object.
     */
    private List<CompanyScore> data;

    public List<CompanyScore> getData() {
        return data;
    }

    public void setData(List<CompanyScore> data) {
        this.data = data;
    }

    /**
     * Static, so entries can be built without an outer ScoreDetailModle; any int score never set
     * reads as 0.
     */
    public static class CompanyScore {
        private String addtime;
        private int deve_score;
        private int env_score;
        private int sacle_score;
        private String userAvatars;
        private String username;
        private int welfare_score;

        public String getAddtime() {
            return addtime;
        }

        public int getDeve_score() {
            return deve_score;
        }

        public int getEnv_score() {
            return env_score;
        }

        public int getSacle_score() {
            return sacle_score;
        }

        public String getUserAvatars() {
            return userAvatars;
        }

        public String getUsername() {
            return username;
        }

        public int getWelfare_score() {
            return welfare_score;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setDeve_score(int deve_score) {
            this.deve_score = deve_score;
        }

        public void setEnv_score(int env_score) {
            this.env_score = env_score;
        }

        public void setSacle_score(int sacle_score) {
            this.sacle_score = sacle_score;
        }

        public void setUserAvatars(String userAvatars) {
            this.userAvatars = userAvatars;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWelfare_score(int welfare_score) {
            this.welfare_score = welfare_score;
        }
    }
}
