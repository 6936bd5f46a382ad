/*
 * Pull-parses UTF-8 XML into a list of strings. The text of each item element is added in document
 * order, and every other tag is ignored. Duplicate items are kept as separate entries.
 */
package drd.xml;

import com.talvivio.commondata.xml.XmlReadBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlBlack extends XmlReadBase<List<String>>{

	public XmlBlack() {
		super("UTF-8");
	}

	@Override
	protected void eventStartDoc(XmlPullParser pullParser) {
		
	}

	@Override
	protected void eventStartTag(XmlPullParser pullParser) {
		BlackTag tag = getTag(pullParser);
		try {
			switch (tag) {
			case item:
				// nextText reads the element's text; on a parse or IO error the stack trace is
				// printed and that item is skipped.
				mResult.add(pullParser.nextText());
				break;

			default:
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
		
	}

	@Override
	protected List<String> createResult() {
		return new ArrayList<String>();
	}

	/**
	 * Matching is case-sensitive, so a tag named "Item" is not a constant; it prints a stack trace
	 * and maps to None.
	 */
	private BlackTag getTag(XmlPullParser pullParser) {
		BlackTag tag = BlackTag.None;
		try {
			tag = BlackTag.valueOf(pullParser.getName());
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return tag;
	}

	/**
	 * Constant names must equal the tag names for valueOf to match; domain is recognised but adds
	 * nothing.
	 */
	public enum BlackTag {
		None, domain,item;
	}
}
