package com.talvivio.commondata.xml;

import android.util.Xml;

import com.talvivio.commondata.io.InputStreamHelper;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Base for parsing XML from a URL or a file path into a T. getDataByUrl and getDataByPath only
 * open the stream and pass it to getData, which creates a fresh mResult and walks the pull
 * parser's events. Subclasses fill mResult from their event handlers. Because mResult is instance
 * state, two concurrent parses on one instance would share it.
 */
public abstract class XmlReadBase<T> {

	/**
	 * Passed to setInput, where null makes the parser detect the encoding itself.
	 */
	private String mCharset = null;
	protected T mResult = null;

	protected XmlReadBase(String charset) {
		mCharset = charset;
	}

	public T getDataByUrl(String url) {
		return getData(InputStreamHelper.getInputStreamByUrl(url));
	}

	public T getDataByPath(String path) {
		return getData(InputStreamHelper.getDataByPath(path));
	}

	/**
	 * Parses the stream with a pull parser, dispatching events to the
	 * subclass, and always closes the stream afterwards.
	 */
	private T getData(InputStream inStream) {
		T data = null;

		// A null stream returns null without calling createResult, so mResult still holds the
		// previous parse's value.
		if (inStream == null) {
			return data;
		}

		mResult = createResult();
		try {
			XmlPullParser pullParser = Xml.newPullParser();
			pullParser.setInput(inStream, mCharset);
			int eventType = pullParser.getEventType();
			// TEXT and other events are not dispatched, so subclasses must pull text from the
			// parser inside eventStartTag.
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						eventStartDoc(pullParser);
						break;
					case XmlPullParser.START_TAG:
						eventStartTag(pullParser);
						break;
					case XmlPullParser.END_TAG:
						eventEndTag(pullParser);
						break;
				}
				eventType = pullParser.next();
			}
			// On a parse error data stays null, although mResult keeps whatever was partly built.
			data = getResult();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} finally {
			try {
				inStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return data;
	}

	protected T getResult() {
		return mResult;
	}

	protected abstract T createResult();

	protected abstract void eventStartDoc(XmlPullParser xmlPullParser);

	protected abstract void eventStartTag(XmlPullParser xmlPullParser);

	protected abstract void eventEndTag(XmlPullParser xmlPullParser);

}
