// Stand-in for IronSource's IronSourceError (ad services are not rebuilt here).
package com.ironsource.mediationsdk.logger;

/**
 * Carries no details.
 */
public class IronSourceError {
}
