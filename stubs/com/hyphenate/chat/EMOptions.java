/** Stand-in for the Hyphenate IM SDK's EMOptions (the IM service can't be had here): records the settings. */
package com.hyphenate.chat;

public class EMOptions {

    private boolean autoDownloadThumbnail;
    private boolean autoLogin = true;
    private boolean acceptInvitationAlways;
    private boolean autoTransferMessageAttachments;

    public void setAutoDownloadThumbnail(boolean autoDownloadThumbnail) {
        this.autoDownloadThumbnail = autoDownloadThumbnail;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }

    public void setAutoTransferMessageAttachments(boolean autoTransferMessageAttachments) {
        this.autoTransferMessageAttachments = autoTransferMessageAttachments;
    }
}
