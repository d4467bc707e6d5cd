package ma.ircam.dictionnaire;


public final class R {
    public static final class anim {
        public static final int slide_down=0x7f040000;
        public static final int slide_up=0x7f040001;
    }
    public static final class array {
        public static final int list_domaine=0x7f090000;
        public static final int list_domaine_am=0x7f090002;
        public static final int list_domaine_ar=0x7f090001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f060000;
        public static final int blanc=0x7f060004;
        public static final int blue=0x7f060001;
        public static final int byad=0x7f060003;
        public static final int colorLivre=0x7f060005;
        public static final int colorLivre1=0x7f060006;
        public static final int colorLivre2=0x7f060007;
        public static final int red=0x7f060002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
        public static final int composant_horizontal_margin=0x7f070002;
        public static final int composant_vertical_margin=0x7f070003;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int b=0x7f020001;
        public static final int bouton=0x7f020002;
        public static final int c=0x7f020003;
        public static final int d=0x7f020004;
        public static final int dpoint=0x7f020005;
        public static final int e=0x7f020006;
        public static final int epsion=0x7f020007;
        public static final int f=0x7f020008;
        public static final int g=0x7f020009;
        public static final int ghin=0x7f02000a;
        public static final int h=0x7f02000b;
        public static final int hex=0x7f02000c;
        public static final int hpoint=0x7f02000d;
        public static final int i=0x7f02000e;
        public static final int ic_action_content_discard=0x7f02000f;
        public static final int ic_action_content_edit=0x7f020010;
        public static final int ic_action_content_save=0x7f020011;
        public static final int ic_action_rating_good=0x7f020012;
        public static final int ic_launcher=0x7f020013;
        public static final int ic_search=0x7f020014;
        public static final int j=0x7f020015;
        public static final int k=0x7f020016;
        public static final int l=0x7f020017;
        public static final int layout_styles=0x7f020018;
        public static final int layout_styles2=0x7f020019;
        public static final int layout_styles3=0x7f02001a;
        public static final int layout_styles_activitie=0x7f02001b;
        public static final int logo=0x7f02001c;
        public static final int logo_home=0x7f02001d;
        public static final int logo_home2=0x7f02001e;
        public static final int logo_ircam1=0x7f02001f;
        public static final int logo_new=0x7f020020;
        public static final int logodict=0x7f020021;
        public static final int logohome=0x7f020022;
        public static final int m=0x7f020023;
        public static final int mdpi=0x7f020024;
        public static final int mdpinew=0x7f020025;
        public static final int n=0x7f020026;
        public static final int q=0x7f020027;
        public static final int r=0x7f020028;
        public static final int rpoint=0x7f020029;
        public static final int s=0x7f02002a;
        public static final int share=0x7f02002b;
        public static final int share_cl=0x7f02002c;
        public static final int share_icon=0x7f02002d;
        public static final int spoint=0x7f02002e;
        public static final int sym_keyboard_allleft=0x7f02002f;
        public static final int sym_keyboard_allright=0x7f020030;
        public static final int sym_keyboard_delete=0x7f020031;
        public static final int sym_keyboard_done=0x7f020032;
        public static final int sym_keyboard_feedback_delete=0x7f020033;
        public static final int sym_keyboard_left=0x7f020034;
        public static final int sym_keyboard_return=0x7f020035;
        public static final int sym_keyboard_right=0x7f020036;
        public static final int sym_keyboard_space=0x7f020037;
        public static final int t=0x7f020038;
        public static final int tif=0x7f020039;
        public static final int tpoint=0x7f02003a;
        public static final int txt=0x7f02003b;
        public static final int u=0x7f02003c;
        public static final int w=0x7f02003d;
        public static final int x=0x7f02003e;
        public static final int y=0x7f02003f;
        public static final int z=0x7f020040;
        public static final int zpoint=0x7f020041;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f0c0000;
        public static final int LinearLayout2=0x7f0c0015;
        public static final int action_save=0x7f0c0023;
        public static final int action_settings=0x7f0c0025;
        public static final int action_share=0x7f0c0024;
        public static final int autoCompletemotarab=0x7f0c000f;
        public static final int btSearch=0x7f0c0010;
        public static final int btar=0x7f0c0005;
        public static final int btenvoyer=0x7f0c0013;
        public static final int btfr=0x7f0c0007;
        public static final int btinv1=0x7f0c000b;
        public static final int btinv2=0x7f0c0009;
        public static final int btshare=0x7f0c000a;
        public static final int btshare1=0x7f0c001f;
        public static final int btzgh=0x7f0c0006;
        public static final int imageView1=0x7f0c0001;
        public static final int keyboardview=0x7f0c0014;
        public static final int labelInvisivle2=0x7f0c001e;
        public static final int label_invisible=0x7f0c0016;
        public static final int listView1=0x7f0c0011;
        public static final int mylistauto=0x7f0c0021;
        public static final int mylistspinner=0x7f0c0022;
        public static final int spinner1=0x7f0c000e;
        public static final int tableRow0=0x7f0c0017;
        public static final int tableRow1=0x7f0c0008;
        public static final int tableRow2=0x7f0c0004;
        public static final int tableRow3=0x7f0c000c;
        public static final int tableRow4=0x7f0c0012;
        public static final int tableRow5=0x7f0c001d;
        public static final int textArabe=0x7f0c001b;
        public static final int textTranslate=0x7f0c001a;
        public static final int textamazighe=0x7f0c0019;
        public static final int textar=0x7f0c0003;
        public static final int textfrancais=0x7f0c0018;
        public static final int texttif=0x7f0c0002;
        public static final int textviewamaz=0x7f0c0020;
        public static final int textviewtraduction=0x7f0c001c;
        public static final int txt_titreAM=0x7f0c000d;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_main_hdpi=0x7f030001;
        public static final int activityar=0x7f030002;
        public static final int activityfr=0x7f030003;
        public static final int activityzgh=0x7f030004;
        public static final int modele_terme_ar=0x7f030005;
        public static final int modele_terme_fr=0x7f030006;
        public static final int modele_terme_fr_share=0x7f030007;
        public static final int modele_terme_zgh=0x7f030008;
        public static final int mylist=0x7f030009;
        public static final int mylistspiner=0x7f03000a;
    }
    public static final class menu {
        public static final int activity=0x7f0b0000;
        public static final int activity_ar=0x7f0b0001;
        public static final int activity_zgh=0x7f0b0002;
        public static final int main=0x7f0b0003;
        public static final int main_activitytest=0x7f0b0004;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int edit=0x7f08000a;
        public static final int hello_world=0x7f080002;
        public static final int save=0x7f080009;
        public static final int share=0x7f08000b;
        public static final int title_activity_activity_ar=0x7f080003;
        public static final int title_activity_activity_fr=0x7f080005;
        public static final int title_activity_activity_zgh=0x7f080004;
        public static final int title_activity_main_activitytest=0x7f080006;
        public static final int titre1=0x7f080007;
        public static final int titreHint=0x7f080008;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int ButtonText=0x7f0a0002;
        public static final int ButtonTextAR=0x7f0a0003;
        public static final int ButtonTextZGH=0x7f0a0004;
        public static final int titreactivity=0x7f0a0006;
        public static final int titretext=0x7f0a0005;
    }
    public static final class xml {
        public static final int hexkbd=0x7f050000;
        public static final int popup=0x7f050001;
    }
}
