package com.talnobex.qy.core.api;

/** The compliance details of a downloadable app an ad offers: name, author, size, permissions, privacy. */
public interface AppInfoProvider {
    String getPrivacyPolicyUrl();

    long getAppSize();

    String getPermissionList();

    String getAppDescription();

    String getAppName();

    String getAuthorName();

    String getDescriptionUrl();

    String getPermissionsUrl();

    String getVersionName();
}
