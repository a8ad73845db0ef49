/*
 * Holds one mask-editing session: the mask copied when editing starts, the node and layer it
 * applies to, and a state code that decides which undo step is recorded. initialize must run
 * first, because every other method dereferences stickerEditor or adLoader. setNode starts a
 * session, resets the state to 0, copies the existing mask into pendingMask and picks currentNode.
 * setLayer sets the state to 1, while insertPlaceholder and adjustLayer set it to 2. commit writes
 * pendingMask back into the layer for currentNode. recordHistory pushes a step chosen by the
 * state, and both commit and recordHistory clear the pending fields.
 */
package app.browser.nav;

import android.graphics.Bitmap;

import snow.StickerContainerView;
import snow.StickerEditorView;

import app.canvas.layer.StickerView;
import app.drawing.layer.MaskDrawable;
import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;
import app.sticker.library.element.model.StickerItem;
import app.ui.tree.TreeNode;
import app.ui.page.BasePage;
import app.image3.StepResult;

public class Unit {
    /**
     * Set only by setLayer. In state 1, recordHistory removes this layer from the view and casts
     * it to MaskDrawable.
     */
    public Sticker pendingLayer;
    /**
     * Copy of the mask taken in setNode, the source of index, transform, id, scale and alignment
     * for masks built later; null means there was no mask to copy.
     */
    public MaskDrawable pendingMask;

    /**
     * 0 after setNode, 1 after setLayer, 2 after insertPlaceholder or a successful adjustLayer;
     * recordHistory acts only on 1 or 2 and does not reset it.
     */
    public int state = 0;

    /**
     * Node whose layer commit writes to; setNode may swap it for a fresh node from maskFactory or
     * for the node of the mask's page.
     */
    public TreeNode currentNode;
    public TreeNode originalNode;
    /**
     * -1 when no mask is pending, otherwise the id of pendingMask or of the mask insertPlaceholder
     * created.
     */
    public int pendingLayerId = -1;

    public ApiClient maskFactory;
    public AdLoader2 adLoader;
    public StickerEditorView stickerEditor;

    public void initialize(StickerEditorView stickerEditor, ApiClient maskFactory,
                           AdLoader2 adLoader) {
        this.stickerEditor = stickerEditor;
        this.maskFactory = maskFactory;
        this.adLoader = adLoader;
    }

    /**
     * Copies placement (index taken from src's element, transform, id, scale) onto dst and
     * deselects it, then invalidates dst so it redraws; it does nothing if either mask is null.
     */
    public final void copyMaskState(MaskDrawable src, MaskDrawable dst) {
        if (src == null || dst == null) {
            return;
        }
        dst.setIndex(src.getElement().getIndex());
        dst.setTransform(src.getTransform());
        dst.setId(src.getId());
        dst.setScale(src.getScale());
        dst.setSelected(false);
        dst.invalidate();
    }

    // 按当前状态把一步历史记录加入适配器
    public void recordHistory(MenuItemList adapter) {
        // In state 1 the pending layer and its page are removed even when no step follows. A step
        // is added only when both pendingMask and a page exist. The early return leaves
        // pendingLayer and pendingMask set.
        int currentState = this.state;
        if (currentState == 1) {
            stickerEditor.getStickerView().removeLayer(this.pendingLayer);
            BasePage page = adLoader.findPage(this.pendingLayer);
            adLoader.removePage(page);
            MaskDrawable mask = this.pendingMask;
            if (mask == null) {
                return;
            }
            if (page != null) {
                // pendingLayer must be a MaskDrawable here or the cast throws.
                this.copyMaskState(mask, (MaskDrawable) this.pendingLayer);
                adapter.add(StepResult.ofLayer(adapter, this.pendingLayer, page.getNode(), 2));
            }
        } else if (currentState == 2) {
            // With no copied mask the step uses mode 1, otherwise mode 0; both target the
            // background mask when it is the handled layer, else the handled group's mask.
            if (this.pendingMask == null) {
                StickerView stickerView = stickerEditor.getStickerView();
                MaskDrawable backgroundLayerMask;
                if (stickerEditor.getHandingLayer() == stickerView.getBackgroundLayerMask()) {
                    backgroundLayerMask = (MaskDrawable) stickerView.getBackgroundLayerMask();
                } else {
                    ProxyBitmapSticker handingGroupLayer = stickerEditor.getHandingGroupLayer();
                    if (handingGroupLayer != null) {
                        backgroundLayerMask = handingGroupLayer.getMaskDrawable();
                    } else {
                        backgroundLayerMask = null;
                    }
                }
                if (backgroundLayerMask != null) {
                    // The mask's state is captured before the step is built, and findPage must
                    // find a page for it, since its node is read without a null check.
                    backgroundLayerMask.captureState();
                    adapter.add(StepResult.ofLayer(adapter, backgroundLayerMask,
                            adLoader.findPage(backgroundLayerMask).getNode(), 1));
                }
            } else {
                StickerView stickerView = stickerEditor.getStickerView();
                MaskDrawable backgroundLayerMask;
                if (stickerEditor.getHandingLayer() == stickerView.getBackgroundLayerMask()) {
                    backgroundLayerMask = (MaskDrawable) stickerView.getBackgroundLayerMask();
                } else {
                    ProxyBitmapSticker handingGroupLayer = stickerEditor.getHandingGroupLayer();
                    if (handingGroupLayer != null) {
                        backgroundLayerMask = handingGroupLayer.getMaskDrawable();
                    } else {
                        backgroundLayerMask = null;
                    }
                }
                if (backgroundLayerMask != null) {
                    backgroundLayerMask.captureState();
                    adapter.add(StepResult.ofLayer(adapter, backgroundLayerMask,
                            adLoader.findPage(backgroundLayerMask).getNode(), 0));
                }
            }
        }
        // Clearing here ends the session so a later call cannot record the same layer twice.
        this.pendingLayer = null;
        this.pendingMask = null;
    }

    public void setNode(TreeNode node) {
        this.originalNode = node;
        // Each call starts from state 0 and no pending mask, so nothing from an earlier session
        // carries over.
        this.state = 0;
        this.currentNode = node;
        this.pendingMask = null;
        StickerView stickerView = stickerEditor.getStickerView();
        // For 21101 the existing background mask is added back to the view, copied, and paired
        // with a new node from maskFactory.
        if (this.originalNode.type == 21101) {
            Sticker originLayer = stickerView.getBackgroundLayerMask();
            if (originLayer != null) {
                stickerView.addLayer(originLayer);
            }

            if (originLayer != null) {
                this.pendingMask = ((MaskDrawable) originLayer).copy();
                this.currentNode = maskFactory.createNode();
            }
        } else if (this.originalNode.type == 21102) {
            Sticker originLayer = stickerView.getBackgroundLayerMask();
            if (originLayer != null) {
                this.pendingMask = ((MaskDrawable) originLayer).copy();
                this.currentNode = maskFactory.createNode();
            }
        } else if (this.originalNode.type >= 21450) {
            Sticker originLayer = stickerView.getHandingLayer();
            if (originLayer instanceof MaskDrawable) {
                this.pendingMask = ((MaskDrawable) originLayer).copy();
                this.currentNode = this.originalNode;
            }
        } else {
            // Any other code copies the handled group's mask, takes the node of its page when one
            // exists, and adds the mask to the view.
            Sticker layer = stickerView.getHandingLayer();
            if (layer instanceof ProxyBitmapSticker) {
                MaskDrawable maskLayer = ((ProxyBitmapSticker) layer).getMaskDrawable();
                if (maskLayer != null) {
                    this.pendingMask = maskLayer.copy();
                    BasePage page = adLoader.findPage(maskLayer);
                    if (page != null) {
                        this.currentNode = page.getNode();
                    }
                    stickerView.addLayer(maskLayer);
                }
            }
        }

        if (this.pendingMask != null) {
            this.pendingLayerId = this.pendingMask.getId();
        } else {
            this.pendingLayerId = -1;
        }
    }

    public void commit() {
        // pendingLayer is cleared even when currentNode is null, but pendingMask then stays set.
        this.pendingLayer = null;
        if (this.currentNode == null) {
            return;
        }

        Sticker originLayer = adLoader.findLayer(this.currentNode);
        StickerView stickerView = stickerEditor.getStickerView();
        if (this.currentNode.type == 21101) {
            if (pendingMask != null) {
                // findLayer must return a MaskDrawable for this node or the cast throws.
                MaskDrawable mask = (MaskDrawable) originLayer;
                this.copyMaskState(pendingMask, mask);
                stickerView.setBackgroundLayerMask(mask);
            } else {
                // 背景蒙版为空：清除背景并移除其对应页面
                stickerView.setBackgroundLayerMask(null);
                stickerView.clearBackground();
                BasePage pendingPage = adLoader.findPage(originLayer);
                adLoader.removePage(pendingPage);
            }
        } else if (this.currentNode.type == 21102) {
            if (pendingMask != null) {
                MaskDrawable mask = (MaskDrawable) originLayer;
                this.copyMaskState(pendingMask, mask);
                stickerView.setBackgroundLayerMask(mask);
                stickerView.addLayer(mask);
            }
        } else if (this.currentNode.type >= 21150 &&
                this.currentNode.type < 21450) {
            ProxyBitmapSticker layer = stickerEditor.getHandingGroupLayer();
            if (pendingMask != null) {
                MaskDrawable mask = stickerView.createMaskLayer(layer, pendingMask.getScale());
                this.copyMaskState(this.pendingMask, mask);
                BasePage basePage = adLoader.findPage(mask);
                if (basePage == null) {
                    int position = adLoader.allocatePosition(7);
                    basePage = adLoader.addPage(mask, position);
                }
            } else if (layer != null) {
                BasePage basePage = adLoader.findPage(layer.getMaskDrawable());
                adLoader.removePage(basePage);
                layer.setMaskDrawable(null);
                stickerView.addLayer(layer);
            }
        } else {
            ProxyBitmapSticker layer = stickerEditor.getHandingGroupLayer();
            // Like the range above, but it needs a group layer, never removes anything, and points
            // originalNode at the new page's node.
            if (pendingMask != null && layer != null) {
                MaskDrawable mask = stickerView.createMaskLayer(layer, pendingMask.getScale());
                this.copyMaskState(this.pendingMask, mask);
                BasePage basePage = adLoader.findPage(mask);
                if (basePage == null) {
                    int position = adLoader.allocatePosition(7);
                    basePage = adLoader.addPage(mask, position);
                    this.originalNode = basePage.getNode();
                }
            }
        }
        // The view is refreshed once after any branch, and then the copy is dropped.
        stickerView.refresh();
        this.pendingMask = null;
    }


    public void insertPlaceholder(StickerItem item, String text) {
        // The item's text is preferred over text; the call returns only when both are null.
        if (item == null && text == null) {
            return;
        } else {
            // The state becomes 2 before the bitmap is checked, so a failed bitmap still leaves
            // state 2.
            this.state = 2;
            Bitmap bitmap = Sticker.createPlaceholder(item != null ? item.getText() : text);
            if (bitmap == null) {
                return;
            }

            StickerContainerView stickerLayout = stickerEditor.getStickerLayout();
            // For nodes other than 21101 and 21102 the placeholder becomes a mask on the handled
            // group layer, and the method stops quietly if there is no group or no mask.
            if (this.currentNode.type != 21101 && this.currentNode.type != 21102) {
                ProxyBitmapSticker layer = stickerEditor.getHandingGroupLayer();
                if (layer == null) {
                    return;
                }

                MaskDrawable mask = stickerLayout.createMaskFromLayer(layer, bitmap);
                if (mask == null) {
                    return;
                }

                // Alignment is carried over from the copied mask so the placeholder lines up with
                // the mask it replaces.
                if (this.pendingMask != null) {
                    mask.setAlignment(this.pendingMask.getAlignment());
                }

                this.pendingLayerId = mask.getId();
                mask.getElement().setItem(item);
                BasePage basePage = adLoader.findPage(mask);
                int position;
                if (basePage == null) {
                    position = adLoader.allocatePosition(7);
                    basePage = adLoader.addPage(mask, position);
                }
            } else {
                MaskDrawable mask = stickerLayout.createMask(bitmap);
                if (this.pendingMask != null) {
                    mask.setAlignment(this.pendingMask.getAlignment());
                }
                mask.getElement().setItem(item);
                if (mask instanceof MaskDrawable) {
                    this.pendingLayerId = mask.getId();
                }

                // Here the page is added with 21102 as its position argument instead of allocating
                // one.
                adLoader.addPage(mask, 21102);
            }
        }
    }

    public void adjustLayer(int flag) {
        // Background node types target the background mask, and other types target the handled
        // group's mask. The flag becomes the mask's id and is applied, and the state moves to 2
        // only when such a mask exists.
        if (currentNode.type == 21101 || currentNode.type == 21102) {
            Sticker sticker = stickerEditor.getStickerView().getBackgroundLayerMask();
            if (sticker instanceof MaskDrawable) {
                MaskDrawable mask = (MaskDrawable) sticker;
                mask.setId(flag);
                stickerEditor.applyMask(mask, flag);
                stickerEditor.refreshEditor();

                this.state = 2;
            }
        } else {
            ProxyBitmapSticker layer = stickerEditor.getHandingGroupLayer();
            if (layer != null) {
                MaskDrawable mask = layer.getMaskDrawable();
                if (mask != null) {
                    mask.setId(flag);
                    stickerEditor.applyMask(mask, flag);
                    stickerEditor.refreshEditor();

                    this.state = 2;
                }
            }
        }
    }

    public void setLayer(Sticker sticker) {
        // Marks the session so that recordHistory removes and records this layer.
        this.state = 1;
        this.pendingLayer = sticker;
    }

    public int getPendingId() {
        return this.pendingLayerId;
    }

    public String getPendingText() {
        // Without a copied mask the pending text is the empty string.
        if (pendingMask == null) {
            return "";
        }

        return pendingMask.getElement().text;
    }
}
