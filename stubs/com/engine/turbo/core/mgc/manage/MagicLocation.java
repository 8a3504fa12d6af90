/* Stand-in for the MG (MagicAdSDK) ad network (a service that cannot run here). Called members only. */
package com.engine.turbo.core.mgc.manage;

/** A position the app hands to the SDK. */
public class MagicLocation {
}
