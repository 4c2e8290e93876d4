/*
 * Holder for one list entry's title, image URL and type strings, which Json_Adapter reads through
 * its getters.
 */
package bralania.fnafmapmcpe;

class Json_Model {
    private String judule, icone, typeMCPE;

    String getImgURL() {
        return icone;
    }

    void setImgURL(String icone) {
        this.icone = icone;
    }

    String getName() {
        return judule;
    }

    void setJudule(String judule) {
        this.judule = judule;
    }

    String getTypeMCPE() {
        return typeMCPE;
    }

    void settypeMCPE(String typeMCPE) {
        this.typeMCPE = typeMCPE;
    }
}
