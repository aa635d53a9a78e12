// Stand-in for XUI's ITabView (not served): the tab title description (icon and badge are only named).
package com.xuexiang.xui.widget.tabbar.vertical;

public interface ITabView {

    class TabTitle {
        public String content;
        public int textSize;
        public int colorSelected;
        public int colorNormal;

        public static class Builder {
            private final TabTitle title = new TabTitle();

            public Builder setContent(String content) {
                title.content = content;
                return this;
            }

            public Builder setTextSize(int sp) {
                title.textSize = sp;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                title.colorSelected = colorSelected;
                title.colorNormal = colorNormal;
                return this;
            }

            public TabTitle build() {
                return title;
            }
        }
    }

    /**
     * These are empty in this stub, while XUI's TabIcon and TabBadge carry icon and badge
     * settings.
     */
    class TabIcon {
    }

    class TabBadge {
    }
}
