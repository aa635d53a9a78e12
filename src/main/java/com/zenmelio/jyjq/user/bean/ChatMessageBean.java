/*
 * Holds one chat message as plain data: a sender (FromBean), a recipient (ToBean) and a context
 * (ContextBean). The context's optional ContentBean carries structured card fields such as a job
 * title, salary, time range, location and link. The outer bean adds an id, a type string, a
 * creation time and a sent flag. Every method only reads or assigns one field. Nested objects are
 * stored and returned by reference, so a change made through one getter is seen by every holder of
 * the same message.
 */
package com.zenmelio.jyjq.user.bean;

/**
 * Not Serializable, unlike several sibling beans, so an instance cannot be put into an Intent or
 * Bundle as a Serializable extra as it stands.
 */
public class ChatMessageBean {

    private ContextBean context;
    private String create_time;
    private FromBean from;
    /**
     * id and is_send are wrapper types that stay null until set, so unboxing them into int or
     * boolean before a value arrives throws NullPointerException.
     */
    private Integer id;
    private Boolean is_send;
    private ToBean to;
    /**
     * Message-level type, kept apart from ContextBean's own type field; nothing here compares the
     * two or keeps them in step.
     */
    private String type;

    public ContextBean getContext() {
        return context;
    }

    public String getCreate_time() {
        return create_time;
    }

    public FromBean getFrom() {
        return from;
    }

    public Integer getId() {
        return id;
    }

    /**
     * The accessor is named after the underscored field, so the bean property is is_send rather
     * than send.
     */
    public Boolean getIs_send() {
        return is_send;
    }

    public ToBean getTo() {
        return to;
    }

    public String getType() {
        return type;
    }

    public void setContext(ContextBean context) {
        this.context = context;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFrom(FromBean from) {
        this.from = from;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIs_send(Boolean is_send) {
        this.is_send = is_send;
    }

    public void setTo(ToBean to) {
        this.to = to;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sender details; date and time are two separate strings, and nothing here joins or parses
     * them.
     */
    public static class FromBean {
        private String avatar;
        private String date;
        private String nickname;
        private String time;
        private Integer user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getDate() {
            return date;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTime() {
            return time;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Recipient details; unlike FromBean it has no date or time.
     */
    public static class ToBean {
        private String avatar;
        private String nickname;
        private Integer user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Body of the message, with text for plain content and content for structured content. Both
     * may be set at once, because nothing here chooses between them.
     */
    public static class ContextBean {
        private ContentBean content;
        private String text;
        private String type;

        public ContentBean getContent() {
            return content;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public void setText(String text){
            this.text = text;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Structured card payload; all time and salary values stay as unparsed strings.
         */
        public static class ContentBean {
            private String end_time;
            private String job_salary;
            private String job_title;
            private String link_url;
            private String location;
            private String start_time;
            /**
             * Primitive int, so an unset status reads as 0 and cannot be told apart from an
             * explicit 0.
             */
            private int status;
            private String title;

            public String getEnd_time() {
                return end_time;
            }

            public String getJob_salary() {
                return job_salary;
            }

            public String getJob_title() {
                return job_title;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getLocation() {
                return location;
            }

            public String getStart_time() {
                return start_time;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setJob_salary(String job_salary) {
                this.job_salary = job_salary;
            }

            public void setJob_title(String job_title) {
                this.job_title = job_title;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
