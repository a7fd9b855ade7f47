package io.kamel.image;

public final class R {
    private R() {}
    public static final class color {
        public static int vector_tint_color=0x7f050472;
        public static int vector_tint_theme_color=0x7f050473;
        private color() {}
    }
    public static final class id {
        public static int accessibility_custom_action_0=0x7f090059;
        public static int accessibility_custom_action_1=0x7f09005a;
        public static int accessibility_custom_action_10=0x7f09005b;
        public static int accessibility_custom_action_11=0x7f09005c;
        public static int accessibility_custom_action_12=0x7f09005d;
        public static int accessibility_custom_action_13=0x7f09005e;
        public static int accessibility_custom_action_14=0x7f09005f;
        public static int accessibility_custom_action_15=0x7f090060;
        public static int accessibility_custom_action_16=0x7f090061;
        public static int accessibility_custom_action_17=0x7f090062;
        public static int accessibility_custom_action_18=0x7f090063;
        public static int accessibility_custom_action_19=0x7f090064;
        public static int accessibility_custom_action_2=0x7f090065;
        public static int accessibility_custom_action_20=0x7f090066;
        public static int accessibility_custom_action_21=0x7f090067;
        public static int accessibility_custom_action_22=0x7f090068;
        public static int accessibility_custom_action_23=0x7f090069;
        public static int accessibility_custom_action_24=0x7f09006a;
        public static int accessibility_custom_action_25=0x7f09006b;
        public static int accessibility_custom_action_26=0x7f09006c;
        public static int accessibility_custom_action_27=0x7f09006d;
        public static int accessibility_custom_action_28=0x7f09006e;
        public static int accessibility_custom_action_29=0x7f09006f;
        public static int accessibility_custom_action_3=0x7f090070;
        public static int accessibility_custom_action_30=0x7f090071;
        public static int accessibility_custom_action_31=0x7f090072;
        public static int accessibility_custom_action_4=0x7f090073;
        public static int accessibility_custom_action_5=0x7f090074;
        public static int accessibility_custom_action_6=0x7f090075;
        public static int accessibility_custom_action_7=0x7f090076;
        public static int accessibility_custom_action_8=0x7f090077;
        public static int accessibility_custom_action_9=0x7f090078;
        public static int androidx_compose_ui_view_composition_context=0x7f0900b4;
        public static int compose_view_saveable_id_tag=0x7f0901c0;
        public static int hide_in_inspector_tag=0x7f0902a0;
        public static int inspection_slot_table_set=0x7f0902c9;
        public static int wrapped_composition_tag=0x7f090553;
        private id() {}
    }
    public static final class string {
        public static int close_drawer=0x7f12009c;
        public static int close_sheet=0x7f12009d;
        public static int default_error_message=0x7f1200e5;
        public static int default_popup_window_title=0x7f1200e6;
        public static int dropdown_menu=0x7f1200fe;
        public static int in_progress=0x7f120165;
        public static int indeterminate=0x7f120166;
        public static int navigation_menu=0x7f120298;
        public static int not_selected=0x7f12029d;
        public static int off=0x7f12029e;
        public static int on=0x7f12029f;
        public static int selected=0x7f120322;
        public static int tab=0x7f120344;
        public static int template_percent=0x7f120348;
        private string() {}
    }
    public static final class style {
        public static int DialogWindowTheme=0x7f1301d5;
        private style() {}
    }
}
