/** Stand-in for the Hyphenate IM SDK's EMMessageBody (the IM service can't be had here). */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
