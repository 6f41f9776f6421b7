/*
 * Stand-in for the platform: entity metadata. The display names come from entity-names.properties
 * beside this class (entity=display name, UTF-8); an entity that the file lacks is unknown.
 */
package kd.bos.servicehelper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.exception.KDBizException;

public class MetadataServiceHelper {

    private static final Properties DISPLAY_NAMES = new Properties();

    static {
        try (Reader reader = new InputStreamReader(
                MetadataServiceHelper.class.getResourceAsStream("entity-names.properties"), StandardCharsets.UTF_8)) {
            DISPLAY_NAMES.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static IDataEntityType getDataEntityType(String entity) {
        String displayName = DISPLAY_NAMES.getProperty(entity);
        if (displayName == null) {
            throw new KDBizException("entity " + entity + " has no metadata");
        }
        return () -> displayName;
    }
}
