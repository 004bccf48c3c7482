package com.melvavel.base.http.api;

/**
 * Paths of the HTTP API, relative to the raced base URL.
 */
public class Api {
    // account and authority
    public static final String getEncryptKey = "/auth/account/getEncryptKey";
    public static final String checkUserPassword = "/biz/user/checkUserPassword";
    public static final String userPswExist = "/biz/user/pswExist";
    public static final String weakPasswordCheck = "/biz/user/weakPasswordCheck";
    public static final String authLogin = "/auth/account/scanLogin";
    public static final String getUserAuthority = "/biz/user/getUserAuthority";
    public static final String getStsToken = "/biz/oss/getStsToken";
    public static final String sensitiveApi = "/biz/sensitive/list";
    public static final String groupActiveConfiguration = "/biz/group/activeConfiguration";
    // favourites
    public static final String collectAdd = "/biz/collect/add";
    public static final String collectDelete = "/biz/collect/delete";
    public static final String collectList = "/biz/collect/list";
    // complaints
    public static final String systemComplain = "/biz/complain/add";
    // teams
    public static final String createTeam = "/biz/team/create";
    public static final String updateTeamInfo = "/biz/team/update";
    public static final String teamDetailInfo = "/biz/team/detail";
    public static final String teamHomeInfo = "/biz/team/homeInfo";
    public static final String teamList = "/biz/team/list";
    public static final String teamMemberList = "/biz/team/memberList";
    public static final String kickTeam = "/biz/team/kickout";
    public static final String teamInviteCodeRandom = "/biz/team/inviteCodeRandom";
    public static final String defaultTeamShare = "/biz/team/defaultShare";
    public static final String teamShare = "/biz/team/share";
    public static final String inviteApi = "/biz/user/shareInvite";
    // translation
    public static final String translateTo = "/biz/translate/translateTo";
    // quick web apps
    public static final String quickWebGetList = "/biz/quickWeb/list";
    public static final String quickWebCreate = "/biz/quickWeb/create";
    public static final String quickWebUpdate = "/biz/quickWeb/update";
    public static final String quickWebDelete = "/biz/quickWeb/delete";
    public static final String quickWebGetDetail = "/biz/quickWeb/detail";
    // system config
    public static final String getSystemConfig = "/biz/system/v2/getSystemConfig";
}
