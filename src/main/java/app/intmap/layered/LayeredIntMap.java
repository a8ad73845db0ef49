/*
 * Keeps fourteen independent lookup layers, each built from a BitVector of key-value pairs and a
 * BitNode of marked keys that share the same letter. Writes go through putX, which stores a pair,
 * and markX, which flags a key. Reads go through resolveX, which overrides Callback2 and checks
 * the BitVector before the BitNode. Layers share no state, so a put or mark on one letter never
 * changes what another letter resolves. Puts and marks may come in any order, since each resolve
 * reads both structures at call time.
 */
package app.intmap.layered;

import app.intmap.layered.BitNode;
import app.intmap.layered.support.mapping.BitVector;

/**
 * Fourteen int-to-int lookup layers. Each layer pairs a map with a set of
 * marked keys: a mapped key resolves to its value, a marked non-negative key
 * resolves to -1, and any other key resolves to itself.
 */
public class LayeredIntMap extends Callback2 {
    /**
     * Holds the explicit key-to-value pairs of each layer; the fields are public and final, so
     * callers can reach each BitVector directly while the reference itself never changes.
     */
    public final BitVector bitsA = new BitVector();
    public final BitVector bitsB = new BitVector();
    public final BitVector bitsC = new BitVector();
    public final BitVector bitsD = new BitVector();
    public final BitVector bitsE = new BitVector();
    public final BitVector bitsF = new BitVector();
    public final BitVector bitsG = new BitVector();
    public final BitVector bitsH = new BitVector();
    public final BitVector bitsI = new BitVector();
    public final BitVector bitsJ = new BitVector();
    public final BitVector bitsK = new BitVector();
    public final BitVector bitsL = new BitVector();
    public final BitVector bitsM = new BitVector();
    public final BitVector bitsN = new BitVector();

    /**
     * Holds the marked keys of each layer; markX only ever adds non-negative keys here, and
     * nothing in this class removes one.
     */
    public final BitNode nodeA = new BitNode();
    public final BitNode nodeB = new BitNode();
    public final BitNode nodeC = new BitNode();
    public final BitNode nodeD = new BitNode();
    public final BitNode nodeE = new BitNode();
    public final BitNode nodeF = new BitNode();
    public final BitNode nodeG = new BitNode();
    public final BitNode nodeH = new BitNode();
    public final BitNode nodeI = new BitNode();
    public final BitNode nodeJ = new BitNode();
    public final BitNode nodeK = new BitNode();
    public final BitNode nodeL = new BitNode();
    public final BitNode nodeM = new BitNode();
    public final BitNode nodeN = new BitNode();

    /**
     * Resolves a key in layer M in up to two steps: a hit in bitsM returns the stored value,
     * otherwise the mark set decides between -1 and the key. For example, after putM(5, 9) and
     * markM(5), resolveM(5) is 9 because the pair wins; after only markM(7), resolveM(7) is -1;
     * resolveM(3) with neither is 3.
     */
    @Override
    public int resolveM(int key) {
        var idx = bitsM.find(key);
        // A negative index from find means the key has no pair in this layer.
        if (idx < 0) {
            // The non-negative check matches markM, which drops negative keys, so an unmapped
            // negative key such as -4 comes back as -4 without asking nodeM.
            if (key >= 0 && nodeM.contains(key)) return -1;
            return key;
        }
        // The index from find belongs to this same BitVector, so it goes straight back to
        // bitsM.at.
        return bitsM.at(idx);
    }

    /**
     * Unlike the mark methods, this accepts negative keys, so resolveA can return a stored value
     * for a key like -2.
     */
    public void putA(int key, int value) { bitsA.put(key, value); }
    public void markA(int key){
        // Negative keys are dropped without any error, so markA(-1) leaves layer A unchanged and
        // resolveA(-1) still returns -1 as the key itself.
        if (key < 0) return;
        nodeA.set(key, true);
    }

    public void markI(int key){
        if (key < 0) return;
        nodeI.set(key, true);
    }

    public void markL(int key){
        if (key < 0) return;
        nodeL.set(key, true);
    }

    public void putJ(int key, int value) { bitsJ.put(key, value); }
    public void markD(int key){
        if (key < 0) return;
        nodeD.set(key, true);
    }

    /**
     * Same two-step lookup as resolveM, over bitsJ and nodeJ; a stored value of -1 gives the same
     * result as a marked key.
     */
    @Override
    public int resolveJ(int key) {
        var idx = bitsJ.find(key);
        if (idx < 0) {
            if (key >= 0 && nodeJ.contains(key)) return -1;
            return key;
        }
        return bitsJ.at(idx);
    }

    @Override
    public int resolveD(int key) {
        var idx = bitsD.find(key);
        if (idx < 0) {
            if (key >= 0 && nodeD.contains(key)) return -1;
            return key;
        }
        return bitsD.at(idx);
    }

    public void putI(int key, int value) { bitsI.put(key, value); }
    public void putC(int key, int value) { bitsC.put(key, value); }
    public void putM(int key, int value) { bitsM.put(key, value); }

    @Override
    public int resolveB(int key) {
        var idx = bitsB.find(key);
        if (idx < 0) {
            if (key >= 0 && nodeB.contains(key)) return -1;
            return key;
        }
        return bitsB.at(idx);
    }

    public void putD(int key, int value) { bitsD.put(key, value); }
    public void markB(int key){
        if (key < 0) return;
        nodeB.set(key, true);
    }

    public void putB(int key, int value) { bitsB.put(key, value); }

    @Override
    public int resolveI(int key) {
        var idx = bitsI.find(key);
        if (idx < 0) {
            if (key >= 0 && nodeI.contains(key)) return -1;
            return key;
        }
        return bitsI.at(idx);
    }

    public void putH(int key, int value) { bitsH.put(key, value); }
    public void markN(int key){
        if (key < 0) return;
        nodeN.set(key, true);
    }

    public void markF(int key){
        if (key < 0) return;
        nodeF.set(key, true);
    }

    public void markG(int key){
        if (key < 0) return;
        nodeG.set(key, true);
    }

    public void putF(int key, int value) { bitsF.put(key, value); }
    public void markH(int key){
        if (key < 0) return;
        nodeH.set(key, true);
    }

    public void putG(int key, int value) { bitsG.put(key, value); }

    @Override
    public int resolveE(int key) {
        var idx = bitsE.find(key);
        if (idx < 0) {
            if (key >= 0 && nodeE.contains(key)) return -1;
            return key;
        }
        return bitsE.at(idx);
    }

    /**
     * Marking a key that already has a pair in layer M does not change resolveM for that key,
     * because the pair is checked first.
     */
    public void markM(int key){
        if (key < 0) return;
        nodeM.set(key, true);
    }

    public void markE(int key){
        if (key < 0) return;
        nodeE.set(key, true);
    }

    public void putK(int key, int value) { bitsK.put(key, value); }

    @Override
    public int resolveN(int key) {
        var idx = bitsN.find(key);
        if (idx < 0) {
            if (key >= 0 && nodeN.contains(key)) return -1;
            return key;
        }
        return bitsN.at(idx);
    }

    public void markK(int key){
        if (key < 0) return;
        nodeK.set(key, true);
    }

    @Override
    public int resolveG(int key) {
        var idx = bitsG.find(key);
        if (idx < 0) {
            if (key >= 0 && nodeG.contains(key)) return -1;
            return key;
        }
        return bitsG.at(idx);
    }

    @Override
    public int resolveL(int key) {
        var idx = bitsL.find(key);
        if (idx < 0) {
            if (key >= 0 && nodeL.contains(key)) return -1;
            return key;
        }
        return bitsL.at(idx);
    }

    @Override
    public int resolveF(int key) {
        var idx = bitsF.find(key);
        if (idx < 0) {
            if (key >= 0 && nodeF.contains(key)) return -1;
            return key;
        }
        return bitsF.at(idx);
    }

    public void markC(int key){
        if (key < 0) return;
        nodeC.set(key, true);
    }

    public void markJ(int key){
        if (key < 0) return;
        nodeJ.set(key, true);
    }

    public void putL(int key, int value) { bitsL.put(key, value); }

    @Override
    public int resolveH(int key) {
        var idx = bitsH.find(key);
        if (idx < 0) {
            if (key >= 0 && nodeH.contains(key)) return -1;
            return key;
        }
        return bitsH.at(idx);
    }

    @Override
    public int resolveA(int key) {
        var idx = bitsA.find(key);
        if (idx < 0) {
            if (key >= 0 && nodeA.contains(key)) return -1;
            return key;
        }
        return bitsA.at(idx);
    }

    public void putN(int key, int value) { bitsN.put(key, value); }

    @Override
    public int resolveC(int key) {
        var idx = bitsC.find(key);
        if (idx < 0) {
            if (key >= 0 && nodeC.contains(key)) return -1;
            return key;
        }
        return bitsC.at(idx);
    }

    @Override
    public int resolveK(int key) {
        var idx = bitsK.find(key);
        if (idx < 0) {
            if (key >= 0 && nodeK.contains(key)) return -1;
            return key;
        }
        return bitsK.at(idx);
    }

    /**
     * Last of the putX methods; each of the fourteen letters has exactly one put, one mark and one
     * resolve method.
     */
    public void putE(int key, int value) { bitsE.put(key, value); }
}
