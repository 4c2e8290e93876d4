// Stand-in for the Unity Ads SDK (not the real library).
package com.unity3d.services.banners;

/**
 * Empty in this stub, unlike Unity's class, which carries an error code and message.
 */
public class BannerErrorInfo {
}
