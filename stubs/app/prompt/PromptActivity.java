/* Stand-in for the update SDK's prompt screen: only the kind of the update it prompts for ("apk" for a package),
   which the update core sets when it prompts. */
package app.prompt;

public class PromptActivity {
    public static volatile String type = "";

    public static String getType() {
        return type;
    }
}
