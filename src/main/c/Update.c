/* libUpdate: the native part behind com.talvivio.updatelib.update.UpdateLib.getString(int).
 * 1: the app's ID, 2: the current version (the manifest's versionCode), 3: the update XML's URL.
 * The values are build settings, given by the pom (see build/prepare.sh). */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_talvivio_updatelib_update_UpdateLib_getString(JNIEnv *env, jclass cls, jint index)
{
	switch (index) {
	case 1:
		return (*env)->NewStringUTF(env, APP_ID);
	case 2:
		return (*env)->NewStringUTF(env, APP_VERSION);
	case 3:
		return (*env)->NewStringUTF(env, UPDATE_URL);
	default:
		return NULL;
	}
}
