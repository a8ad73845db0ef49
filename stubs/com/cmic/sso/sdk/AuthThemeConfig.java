/* Stands in for the China Mobile login SDK's page look, written from its callers: built by a Builder, read back. */
package com.cmic.sso.sdk;

public class AuthThemeConfig {
    private int clauseColor = 0xFF0085D0;
    private int navColor = 0xFF0080CC;
    private int navTextColor = 0xFFFFFFFF;
    private int navTextSize = 17;
    private int navReturnImgWidth = 25;
    private int navReturnImgHeight = 25;
    private String clauseName;
    private String clauseName2;

    public int getClauseColor() { return clauseColor; }
    public int getNavColor() { return navColor; }
    public int getNavTextColor() { return navTextColor; }
    public int getNavTextSize() { return navTextSize; }
    public int getNavReturnImgWidth() { return navReturnImgWidth; }
    public int getNavReturnImgHeight() { return navReturnImgHeight; }
    public String getClauseName() { return clauseName; }
    public String getClauseName2() { return clauseName2; }

    public static class Builder {
        private final AuthThemeConfig c = new AuthThemeConfig();

        public Builder setClauseColor(int color) { c.clauseColor = color; return this; }
        public Builder setNavColor(int color) { c.navColor = color; return this; }
        public Builder setClauseOne(String name) { c.clauseName = name; return this; }
        public Builder setClauseTwo(String name) { c.clauseName2 = name; return this; }

        public AuthThemeConfig build() {
            return c;
        }
    }
}
