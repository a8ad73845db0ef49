package app.share.util.editor.render;

import app.ui.page.BasePage;

public abstract class MenuItem<T>  extends BasePage<T> {

    public MenuItem(){
        super();
    }


    public void setHint(String hint){
        
    }
}
