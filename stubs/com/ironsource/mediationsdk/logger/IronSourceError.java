// Stand-in for the IronSource ad SDK: an ad error.
package com.ironsource.mediationsdk.logger;

/**
 * No code or message, unlike IronSource's.
 */
public class IronSourceError {
}
