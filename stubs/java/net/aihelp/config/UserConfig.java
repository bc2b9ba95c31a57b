package net.aihelp.config;

/** Stand-in for AIHelp's UserConfig (not the real library): the user the help desk is opened for. */
public class UserConfig {
    public final String userId, userName, userTags;

    UserConfig(Builder b) {
        userId = b.userId;
        userName = b.userName;
        userTags = b.userTags;
    }

    public static class Builder {
        private String userId, userName, userTags;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setUserTags(String userTags) {
            this.userTags = userTags;
            return this;
        }

        public UserConfig build() {
            return new UserConfig(this);
        }
    }
}
