/*
 * Stand-in for the platform: multi-language texts. No language packs ship here, so the default
 * text is returned, formatted with args when there are any.
 */
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String key, String project, Object... args) {
        return args == null || args.length == 0 ? text : String.format(text, args);
    }
}
