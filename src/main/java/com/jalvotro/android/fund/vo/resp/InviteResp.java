/*
 * Carries invite share data in four public String fields that are read and written directly, with
 * no accessors.
 */
package com.jalvotro.android.fund.vo.resp;

public class InviteResp extends BaseResp {

    private static final long serialVersionUID = 1508417977355836366L;

    public String invitePic;
    public String inviteTitle;
    public String inviteUrl;
    public String shareUrl;
}
