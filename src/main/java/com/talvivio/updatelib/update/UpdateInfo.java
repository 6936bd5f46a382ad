/*
 * Plain holder for one parsed update description: UpdateXmlRead fills it from XML tags, and
 * UpdateTask reads its version numbers, forced list, name, size, CRC, description and page URL to
 * decide whether and how to prompt.
 */
package com.talvivio.updatelib.update;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Function 升级信息
 */
public class UpdateInfo {
    private String changId;//下载change
    /**
     * Compared with the installed version code in UpdateTask, where only a strictly larger value
     * triggers a prompt; stays 0 if the tag is absent.
     */
    private long version;//下载版本
    /**
     * A current version less than or equal to this is forced; above it, only versions listed in
     * listForcedVersion are forced.
     */
    private long minversion;//最小版本（非下载的最小版本，是当前强制版的最小版本，小于该版本全部强制升级）
    private String url;//跳转页url
    private String description;//升级提示描述信息
    /**
     * Starts as an empty list so the forced-version loop in UpdateTask runs zero times when the
     * XML has no forced element.
     */
    private List<Long> listForcedVersion = new ArrayList<Long>();//强制版本的版本list
    private String downloadurl;//强制版本下载页的url
    private List<String> listAbandoned = new ArrayList<String>();//要删除的旧版目录
    private String versionname;//版本名称
    /**
     * Kept as text; when non-empty, UpdateTask parses it with Long.valueOf for the size line and
     * the download length, so it must be a decimal byte count.
     */
    private String filesize;//可以没有
    private String filecrc;//可以没有

    public String getChangId() {
        return changId;
    }

    public void setChangId(String changId) {
        this.changId = changId;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Long> getListForcedVersion() {
        return listForcedVersion;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through here.
     */
    public void setListForcedVersion(List<Long> listForcedVersion) {
        this.listForcedVersion = listForcedVersion;
    }

    public long getMinVersion() {
        return minversion;
    }

    public void setMinVersion(long minVersion) {
        this.minversion = minVersion;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public List<String> getListAbandoned() {
        return listAbandoned;
    }

    public void setListAbandoned(List<String> listAbandoned) {
        this.listAbandoned = listAbandoned;
    }

    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getFilecrc() {
        return filecrc;
    }

    public void setFilecrc(String filecrc) {
        this.filecrc = filecrc;
    }

    @Override
    public String toString() {
        return "UpdateInfo [changId=" + changId + ", version=" + version
                + ", minversion=" + minversion + ", url=" + url + ", description="
                + description + ", listForcedVersion=" + listForcedVersion
                + ", downloadurl=" + downloadurl + ", listAbandoned="
                + listAbandoned + ", versionname=" + versionname + ", filesize="
                + filesize + ", filecrc=" + filecrc + "]";
    }

}
