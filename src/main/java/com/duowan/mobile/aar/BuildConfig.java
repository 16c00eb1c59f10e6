package com.duowan.mobile.aar;

public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.duowan.mobile.aar";
    public final static String BUILD_TYPE = "release";
    public final static String FLAVOR = "";
    public final static int VERSION_CODE = 2011;
    public final static String VERSION_NAME = "5.0.1-SNAPSHOT";
    public final static boolean IS_DEBUG_PACKAGE = false;
    public final static String BASEAPI_VER = "5.91.1-SNAPSHOT";
    public final static String BRANCH = "unionyy-android-1.0.0_vivo_feature";
    public final static String BUILD = "20190911-2011-r80254e1ad7b8eb40de12237ff7afbbae735c91b1";
    public final static String[] KINDS_INJECT_NAME_ARRAY = new String[] {
"unionyyandroid100$$baseapi", "unionyyandroid100$$basethirdparty", "unionyyandroid100$$channelpkannotation", "unionyyandroid100$$channelpkcompiler", "unionyyandroid100$$channelpkcoremodule", "unionyyandroid100$$channelpkcreategift", "unionyyandroid100$$commonsdk", "unionyyandroid100$$crash_support", "unionyyandroid100$$demo", "unionyyandroid100$$fakesmall", "unionyyandroid100$$framework", "unionyyandroid100$$liveannotation", "unionyyandroid100$$liveapi", "unionyyandroid100$$livecompiler", "unionyyandroid100$$livetemplate", "unionyyandroid100$$mainannotation", "unionyyandroid100$$mainapi", "unionyyandroid100$$maincompiler", "unionyyandroid100$$mpapi", "unionyyandroid100$$opensdk", "unionyyandroid100$$packagevivoaar", "unionyyandroid100$$plugin_ent_live_core", "unionyyandroid100$$pluginunionbase", "unionyyandroid100$$pluginunionbasepartone", "unionyyandroid100$$pluginunionchannelpk", "unionyyandroid100$$pluginunionlive", "unionyyandroid100$$pluginunionmain", "unionyyandroid100$$pull_to_refresh", "unionyyandroid100$$sdkwrapper", "unionyyandroid100$$smallsdk", "unionyyandroid100$$svga_play", "unionyyandroid100$$unionsdk", "unionyyandroid100$$vivo", "unionyyandroid100$$vivoapi", "unionyyandroid100$$yymobile_core"
};
    public final static String YYSDK_VER = "1.0.16-2011-null";
}
