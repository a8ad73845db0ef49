/* Stand-in for Tinker's SharePatchInfo (Tinker is not served): a patch's version record, only handed to the reporters. */
package com.tencent.tinker.loader.shareutil;

public class SharePatchInfo {
}
