/*
 * Turns the update XML into an UpdateInfo through the XmlReadBase pull-parser callbacks.
 * createResult supplies the empty object, and each start tag whose name matches an UpdateInfoTag
 * fills one field from its text. The two list elements are collected in side lists, which end tags
 * attach to the result. Tag names are matched case-sensitively through Enum.valueOf; unknown names
 * map to None and are skipped.
 */
package com.talvivio.updatelib.update;

import com.talvivio.commondata.xml.XmlReadBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UpdateXmlRead extends XmlReadBase<UpdateInfo> {
    /**
     * Constant names must equal the XML element names exactly, since getTag looks them up with
     * valueOf.
     */
    public enum UpdateInfoTag {
        None
        ,info
        , changeid
        , version
        , minversion
        , forced
        , forcedsub
        , url
        , description
        , downloadurl
        , abandoned
        , abandonedsub
        , versionname
        , filesize//兼容
        , filecrc//兼容
    }

    /**
     * These lists are handed to the result by reference, so clearing one on a repeated forced or
     * abandoned start tag also empties the list already set.
     */
    private List<Long> mListFver = new ArrayList<Long>();//强制版本list元素
    private List<String> mListAbandoned = new ArrayList<String>();//要删除的旧版目录的list元素

    public UpdateXmlRead() {
        super("UTF-8");
    }

    /**
     * Nothing is needed at document start; the result object comes from createResult.
     */
    @Override
    protected void eventStartDoc(XmlPullParser pullParser) {

    }

    @Override
    protected void eventStartTag(XmlPullParser pullParser) {
        UpdateInfoTag state = getTag(pullParser);

        try {
            switch (state) {
                case changeid:
                    mResult.setChangId(pullParser.nextText());
                    break;
                case version:
                    // Long.parseLong throws NumberFormatException on non-numeric text, and that
                    // exception is not caught in this method.
                    mResult.setVersion(Long.parseLong(pullParser.nextText()));
                    break;
                case minversion:
                    mResult.setMinVersion(Long.parseLong(pullParser.nextText()));
                    break;
                case forced:
                    // Clearing at the opening tag lets the forcedsub children that follow fill an
                    // empty list.
                    mListFver.clear();
                    break;
                case forcedsub:
                    mListFver.add(Long.parseLong(pullParser.nextText()));
                    break;
                case url:
                    mResult.setUrl(pullParser.nextText());
                    break;
                case description:
                    mResult.setDescription(pullParser.nextText());
                    break;
                case downloadurl:
                    mResult.setDownloadurl(pullParser.nextText());
                    break;
                case abandoned:
                    mListAbandoned.clear();
                    break;
                case abandonedsub:
                    mListAbandoned.add(pullParser.nextText());
                    break;
                case versionname:
                    mResult.setVersionname(pullParser.nextText());
                    break;
                case filesize:
                    mResult.setFilesize(pullParser.nextText());
                    break;
                case filecrc:
                    mResult.setFilecrc(pullParser.nextText());
                    break;
            }

        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void eventEndTag(XmlPullParser pullParser) {
        UpdateInfoTag state = getTag(pullParser);
        // The list is attached only at the closing tag; until then the result keeps its default
        // empty list.
        if (UpdateInfoTag.forced == state)//强制版本list元素set进结果
        {
            mResult.setListForcedVersion(mListFver);
        } else if (UpdateInfoTag.abandoned == state)//要删除的旧版目录的list元素set进结果
        {
            mResult.setListAbandoned(mListAbandoned);
        }
    }

    @Override
    protected UpdateInfo createResult() {
        return new UpdateInfo();
    }

    private UpdateInfoTag getTag(XmlPullParser pullParser) {
        UpdateInfoTag state = UpdateInfoTag.None;
        try {
            state = UpdateInfoTag.valueOf(pullParser.getName());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return state;
    }
}
