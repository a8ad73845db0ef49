/*
 * Mutable holder for one carousel entry's display data: a name, label, key and id, plus drawable
 * resource ids for the image, the normal icon and the selected icon. Its setters and getters only
 * assign and read these public fields.
 */
package app.carousel;

import androidx.annotation.DrawableRes;

public class CarouselItem {
    public String name;
    /**
     * This annotation covers both imageRes and iconRes, since they are declared together.
     */
    @DrawableRes
    public int imageRes, iconRes;
    public String label;
    public String key;
    public int id;
    @DrawableRes
    public int selectedIconRes;

    public void setName(String str){
        name = str;
    }

    public void setLabel(String str){
        label = str;
    }

    public void setHint(String str){

    }

    public void setIconRes(int id){
        iconRes = id;
    }
    public void setImageRes(int id){
        imageRes = id;
    }

    public void setKey(String str){
        key = str;
    }

    public void setId(int id){
        this.id = id;
    }

    public void setSelectedIconRes(int id){
        selectedIconRes = id;
    }

    public void setPriority(int priority){

    }

    public String getLabel() {
        return label;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }

    public String getName() {
        return name;
    }
}
