/*
 * Holds a flat table of int constants, one per name, with no methods and no instance state. The
 * values rise strictly in declaration order, so no two names share a number. The names are sorted
 * by character code, with uppercase letters before underscore, so listMode comes before list_item.
 * Other code reads these fields by name, and nine of them get their values in the static block at
 * the end rather than from an initialiser.
 */
package melvivo.jrspinner;

/**
 * It is declared abstract and has only static members, so it cannot be created with new ViewIds();
 * callers reach the fields through the class name.
 */
public abstract class ViewIds {
    /**
     * A field with an initialiser like this one is a constant variable, so javac copies its value
     * into each class that reads it. A changed number here only reaches those classes once they
     * are recompiled as well.
     */
    public static final int action_bar=2131361842;
    public static final int action_bar_activity_content=2131361843;
    public static final int action_bar_container=2131361844;
    public static final int action_bar_root=2131361845;
    public static final int action_bar_spinner=2131361846;
    public static final int action_bar_subtitle=2131361847;
    public static final int action_bar_title=2131361848;
    public static final int action_container=2131361849;
    public static final int action_context_bar=2131361850;
    public static final int action_divider=2131361851;
    public static final int action_image=2131361852;
    public static final int action_menu_divider=2131361853;
    public static final int action_menu_presenter=2131361854;
    public static final int action_mode_bar=2131361855;
    public static final int action_mode_bar_stub=2131361856;
    public static final int action_mode_close_button=2131361857;
    public static final int action_text=2131361859;
    public static final int actions=2131361860;
    public static final int activity_chooser_view_content=2131361863;
    public static final int add=2131361864;
    public static final int alertTitle=2131361867;
    public static final int async=2131361871;
    public static final int blocking=2131361875;
    public static final int bottom=2131361877;
    /**
     * This is a blank final: it is declared without a value and set in the static block. The
     * compiler requires exactly one assignment there, so removing that line or adding a second one
     * breaks compilation.
     */
    public static final int btn_select;
    public static final int buttonPanel=2131361879;
    /**
     * Because this blank final is not a constant expression, it cannot be used as a case label in
     * a switch, unlike the initialised fields around it.
     */
    public static final int card;
    public static final int checkbox=2131361889;
    public static final int chronometer=2131361893;
    public static final int content=2131361900;
    public static final int contentPanel=2131361901;
    public static final int custom=2131361906;
    public static final int customPanel=2131361907;
    public static final int decor_content_parent=2131361914;
    public static final int default_activity_button=2131361915;
    public static final int edit_query=2131361933;
    public static final int end=2131361937;
    public static final int expand_activities_button=2131361948;
    public static final int expanded_menu=2131361949;
    public static final int forever=2131361966;
    public static final int gone=2131361974;
    public static final int group_divider=2131361976;
    public static final int home=2131361980;
    public static final int icon=2131361983;
    public static final int icon_group=2131361986;
    public static final int image=2131361990;
    public static final int info=2131361991;
    public static final int invisible=2131361992;
    public static final int italic=2131361993;
    public static final int item_touch_helper_previous_elevation=2131361994;
    /**
     * Its value falls between item_touch_helper_previous_elevation and left, so the ascending
     * order holds even though the value is assigned later.
     */
    public static final int label;
    public static final int left=2131361998;
    public static final int line1=2131362000;
    public static final int line3=2131362001;
    public static final int listMode=2131362003;
    public static final int list_item=2131362004;
    public static final int message=2131362062;
    public static final int multiply=2131362093;
    public static final int none=2131362101;
    public static final int normal=2131362102;
    public static final int notification_background=2131362103;
    public static final int notification_main_column=2131362104;
    public static final int notification_main_column_container=2131362105;
    public static final int packed=2131362109;
    public static final int parent=2131362112;
    public static final int parentPanel=2131362114;
    public static final int percent=2131362122;
    public static final int progress_circular=2131362127;
    public static final int progress_horizontal=2131362129;
    public static final int radio=2131362132;
    /**
     * When another class reads this or any other blank final, this class is initialised first,
     * which runs the static block. Reading an initialised constant does not trigger that.
     */
    public static final int recyclerView;
    /**
     * Like recyclerView, this is a blank final, and its value falls between recyclerView and
     * right.
     */
    public static final int reset;
    public static final int right=2131362142;
    public static final int right_icon=2131362143;
    public static final int right_side=2131362144;
    public static final int root;
    public static final int screen=2131362151;
    public static final int scrollIndicatorDown=2131362153;
    public static final int scrollIndicatorUp=2131362154;
    public static final int scrollView=2131362155;
    /**
     * Its value is one below search_badge and two above scrollView. The blank finals therefore
     * fill gaps in the sequence rather than extend it.
     */
    public static final int search;
    public static final int search_badge=2131362158;
    public static final int search_bar=2131362159;
    public static final int search_button=2131362160;
    public static final int search_close_btn=2131362161;
    public static final int search_edit_frame=2131362162;
    public static final int search_go_btn=2131362163;
    public static final int search_mag_icon=2131362164;
    public static final int search_plate=2131362165;
    public static final int search_src_text=2131362166;
    public static final int search_voice_btn=2131362167;
    public static final int select_dialog_listview=2131362169;
    public static final int selected;
    public static final int shortcut=2131362173;
    public static final int spacer=2131362185;
    public static final int split_action_bar=2131362189;
    public static final int spread=2131362190;
    public static final int spread_inside=2131362191;
    public static final int src_atop=2131362193;
    public static final int src_in=2131362194;
    public static final int src_over=2131362195;
    public static final int standard=2131362196;
    public static final int start=2131362197;
    public static final int submenuarrow=2131362201;
    public static final int submit_area=2131362203;
    public static final int tabMode=2131362205;
    public static final int tag_transition_group=2131362212;
    public static final int tag_unhandled_key_event_manager=2131362213;
    public static final int tag_unhandled_key_listeners=2131362214;
    public static final int text=2131362215;
    public static final int text2=2131362216;
    public static final int textSpacerNoButtons=2131362218;
    public static final int textSpacerNoTitle=2131362219;
    public static final int time=2131362228;
    /**
     * This is the last of the nine blank finals, and its value is one below the initialised
     * titleDividerNoCustom.
     */
    public static final int title;
    public static final int titleDividerNoCustom=2131362230;
    public static final int title_template=2131362232;
    public static final int top=2131362237;
    public static final int topPanel=2131362238;
    public static final int triangle=2131362245;
    public static final int uniform=2131362249;
    public static final int up=2131362251;
    public static final int view=2131362253;
    public static final int visible=2131362256;
    public static final int wrap=2131362265;
    /**
     * This is the largest value in the table. A constant added after it in name order keeps the
     * strictly ascending sequence only if it gets a higher number.
     */
    public static final int wrap_content=2131362266;

    // Assigned at class initialisation, so these are not compile-time constants
    static {
        // The assignments follow declaration order, but any order would give the same result,
        // because each one targets a different field and none reads another.
        btn_select=2131361878;
        card=2131361883;
        label=2131361995;
        recyclerView=2131362133;
        reset=2131362140;
        root=2131362145;
        search=2131362157;
        selected=2131362170;
        title=2131362229;
    }
}
