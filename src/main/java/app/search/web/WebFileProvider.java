package app.search.web;

import androidx.core.content.FileProvider;

/**
 * File provider for sharing files via intents.
 */
public class WebFileProvider extends FileProvider {
}
