/*
 * Gson-mapped bean for one backend model. The @Expose fields are filled from the JSON keys named
 * in their SerializedName. favorite and fileName carry no annotations and are set by app code.
 * getCacheKey decides the file name under which the model's image is stored.
 */
package com.seldelix.appmodes.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One model (a photo) as the backend serves it; favorite and fileName are kept locally.
 */
public class SeldelixModel {
    @SerializedName("id")
    @Expose
    private int modelId;

    @SerializedName("titre")
    @Expose
    private String titre;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("date_creation")
    @Expose
    private String dateCreation;

    @SerializedName("lien")
    @Expose
    private String imageUrl;

    @SerializedName("views")
    @Expose
    private int views;

    @SerializedName("nb_reviews")
    @Expose
    private int nbReviews;

    @SerializedName("total_notes")
    @Expose
    private int totalNotes;

    @SerializedName("downloads")
    @Expose
    private int downloads;

    @SerializedName("favorites")
    @Expose
    private int favorites;

    @SerializedName("shares")
    @Expose
    private int shares;

    private boolean favorite;

    private String fileName;

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getTitre() {
        return titre;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDateCreation() {
        return dateCreation;
    }

    public void setDateCreation(String dateCreation) {
        this.dateCreation = dateCreation;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getNbReviews() {
        return nbReviews;
    }

    public void setNbReviews(int nbReviews) {
        this.nbReviews = nbReviews;
    }

    public int getTotalNotes() {
        return totalNotes;
    }

    public void setTotalNotes(int totalNotes) {
        this.totalNotes = totalNotes;
    }

    public int getDownloads() {
        return downloads;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public int getFavorites() {
        return favorites;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public int getShares() {
        return shares;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * The name the image is saved under: the last segment of its url, as the viewer saves it.
     */
    public String getCacheKey() {
        // A locally set fileName takes precedence over anything derived from the url.
        if (fileName != null) {
            return fileName;
        }
        // Keeps the text after the last slash, so x/img/a1.jpg gives a1.jpg. With no slash,
        // lastIndexOf returns -1 and the whole url is kept. A trailing slash gives an empty
        // string, and a null url also gives the empty string.
        return imageUrl == null ? "" : imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
    }
}
