/*
 * Describes the parameterless JSON request for the group activity configuration, together with its
 * reply, Result. Result holds a daily limit, a list of actions each with a score, and a list of
 * levels each with a minimum score, a level name and an alias.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * 获取群组活跃度配置
 */
public class GroupActiveConfigurationApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return Api.groupActiveConfiguration;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * The id and gid fields are held without getters. The lists can be null when the reply omits
     * them.
     */
    public static class Result {
        private int id;
        private int gid;
        private int dailyLimit;
        private List<ActionsDTO> actions;
        private List<LevelsDTO> levels;

        public List<ActionsDTO> getActions() {
            return actions;
        }

        public List<LevelsDTO> getLevels() {
            return levels;
        }

        public int getDailyLimit() {
            return dailyLimit;
        }

        public static class ActionsDTO {


            private String actionType;
            /**
             * Score granted for this action type, held as a long.
             */
            private long score;

            public String getActionType() {
                return actionType;
            }

            public long getScore() {
                return score;
            }
        }

        public static class LevelsDTO {

            /**
             * Lowest score for this level, held as a long so it can be compared directly with
             * action scores.
             */
            private long minScore;
            private String level;
            private String alias;

            public String getAlias() {
                return alias;
            }

            public String getLevel() {
                return level;
            }

            public long getMinScore() {
                return minScore;
            }
        }
    }
}
