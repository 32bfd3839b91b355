package com.belvania.filesmerger;

public final class R {
  private R() {}

  public static final class anim {
    public static int anim_rotation = 2130771980;

    private anim() {}
  }

  public static final class color {
    public static int accent = 2131034137;

    public static int accent_light = 2131034138;

    public static int black = 2131034147;

    public static int error = 2131034217;

    public static int ic_launcher_background = 2131034224;

    public static int primary = 2131034713;

    public static int primary_light = 2131034716;

    public static int secondary = 2131034725;

    public static int secondary_light = 2131034726;

    public static int text_light = 2131034737;

    public static int white = 2131034740;

    private color() {}
  }

  public static final class drawable {
    public static int fm_layer_list_main_button = 2131165335;

    public static int fm_main_button_disabled = 2131165336;

    public static int fm_selector_main_button = 2131165337;

    public static int ic_add_rounded_corners = 2131165340;

    public static int ic_close = 2131165342;

    public static int ic_launcher_foreground = 2131165344;

    public static int ic_upload = 2131165352;

    public static int logo = 2131165353;

    public static int rounded_corners_edit_text = 2131165424;

    public static int rounded_dialog = 2131165425;

    private drawable() {}
  }

  public static final class id {
    public static int FFTextView4 = 2131230724;

    public static int action_splashFragment_to_mainFragment = 2131230788;

    public static int adView = 2131230792;

    public static int addFileCardView = 2131230794;

    public static int button_merge_files = 2131230831;

    public static int constraintLayout_file_details = 2131230857;

    public static int edit_text_file_name = 2131230907;

    public static int imageButton_add_file = 2131230956;

    public static int imageView_close = 2131230957;

    public static int imageView_upload = 2131230958;

    public static int linearLayout = 2131230978;

    public static int loader = 2131230981;

    public static int logo = 2131230983;

    public static int mainFragment = 2131230985;

    public static int nav_graph_main = 2131231044;

    public static int nav_host_fragment = 2131231045;

    public static int parent = 2131231078;

    public static int radioButton_doc = 2131231094;

    public static int radioButton_docx = 2131231095;

    public static int radioButton_pdf = 2131231096;

    public static int radioButton_separator_no = 2131231097;

    public static int radioButton_separator_yes = 2131231098;

    public static int radioButton_space_no = 2131231099;

    public static int radioButton_space_yes = 2131231100;

    public static int radioButton_txt = 2131231101;

    public static int radioGroup_separator = 2131231102;

    public static int radioGroup_space = 2131231103;

    public static int radio_group_extension = 2131231104;

    public static int recyclerView_files = 2131231107;

    public static int splashFragment = 2131231158;

    public static int textView = 2131231201;

    public static int textView2 = 2131231202;

    public static int textView3 = 2131231203;

    public static int textView4 = 2131231204;

    public static int textView5 = 2131231205;

    public static int textView_clear_all = 2131231206;

    public static int textView_error = 2131231207;

    public static int textView_file_name = 2131231208;

    public static int textView_replace = 2131231209;

    public static int textView_title = 2131231210;

    public static int title_txtV = 2131231225;

    public static int toolbar = 2131231227;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 2131427356;

    public static int bottom_sheet_merged_file_details = 2131427358;

    public static int file_item = 2131427377;

    public static int fragment_main = 2131427378;

    public static int fragment_splash = 2131427379;

    public static int view_add_file_card_view = 2131427439;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    public static int ic_launcher_foreground = 2131558401;

    public static int ic_launcher_round = 2131558402;

    private mipmap() {}
  }

  public static final class navigation {
    public static int nav_graph_main = 2131623936;

    private navigation() {}
  }

  public static final class string {
    public static int ads_id = 2131820571;

    public static int ads_id_banner = 2131820572;

    public static int app_name = 2131820574;

    public static int clear_all = 2131820585;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820587;

    public static int could_not_extract_name = 2131820607;

    public static int could_not_merge_files = 2131820608;

    public static int doc = 2131820609;

    public static int docx = 2131820610;

    public static int error = 2131820611;

    public static int file_created_success = 2131820620;

    public static int file_extension = 2131820621;

    public static int file_name = 2131820622;

    public static int file_name_already_exists = 2131820623;

    public static int file_to_merge = 2131820624;

    public static int file_to_merge_numbered = 2131820625;

    public static int files_error = 2131820626;

    public static int gcm_defaultSenderId = 2131820627;

    public static int google_api_key = 2131820628;

    public static int google_app_id = 2131820629;

    public static int google_crash_reporting_api_key = 2131820630;

    public static int google_storage_bucket = 2131820631;

    public static int include_separator_question = 2131820634;

    public static int include_space_question = 2131820635;

    public static int merge_files = 2131820668;

    public static int merge_hint = 2131820669;

    public static int merged_file_details = 2131820670;

    public static int my_merged_file_name = 2131820727;

    public static int no = 2131820733;

    public static int pdf = 2131820750;

    public static int project_id = 2131820751;

    public static int replace = 2131820752;

    public static int belvania = 2131820760;

    public static int some_files_error = 2131820762;

    public static int success = 2131820764;

    public static int txt = 2131820765;

    public static int yes = 2131820767;

    private string() {}
  }

  public static final class style {
    public static int AppBottomSheetDialogTheme = 2131886087;

    public static int AppModalStyle = 2131886088;

    public static int FMButtonStyle = 2131886355;

    public static int FMStyle = 2131886356;

    public static int FMStyle_CardView = 2131886357;

    public static int FMStyle_Elevation = 2131886358;

    public static int Theme_FilesMerger = 2131886599;

    private style() {}
  }
}
