package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * The cached config: the raw JSON of the last config fetched, in the app's files folder.
 */
public class ConfigFileProvider {

    public static File getConfigFile(Context context) {
        return new File(context.getFilesDir(), "config.json");
    }

    public static void saveConfig(File file, String json) throws IOException {
        try (Writer writer = new FileWriter(file)) {
            writer.write(json);
        }
    }
}
