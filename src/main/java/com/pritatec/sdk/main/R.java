package com.pritatec.sdk.main;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int app_banner = 0x7f07006f;

        /**
         * Background to use for a Unity splash screen shown while the game loads.
         */
        public static final int unity_static_splash = 0x7f070256;

    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int app_icon = 0x7f0d0000;
        public static final int app_icon_round = 0x7f0d0001;

        public static final int ic_launcher_background = 0x7f0d0002;

        public static final int ic_launcher_foreground = 0x7f0d0003;

    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f0f0028;

        /**
         * Game view content description for accessibility.
         */
        public static final int game_view_content_description = 0x7f0f0057;
    }

    public static final class style {
        private style() {
        }

        public static final int BaseUnityTheme = 0x7f1000c2;
        public static final int UnityThemeSelector = 0x7f10017f;
        public static final int UnityThemeSelector_Translucent = 0x7f100180;
    }
}
