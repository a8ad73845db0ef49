package app.cache.model;

public class AlbumInfo{

	public String path;

	public String name;

	public String getName(){
		return this.name;
	}

	public String getPath(){
		return this.path;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setPath(String path){
		this.path = path;
	}
}
