package app;

import androidx.core.content.FileProvider;

//================================================================
public class CrashFileProvider extends FileProvider { }
//----------------------------------------------------------------
