/*
 * Maps names to an offset and size within a packed byte array and copies entries out. load fills
 * packs from the header, and get needs that table and the same array.
 */
package com.miterix.util;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;

public class Pack {
	public Hashtable<String,Data> packs = new Hashtable<String,Data>();
	/**
	 * 读取打包/包头信息
	 * 0.读取文件数量（int=4字节）
	 * 1.文件名长度(int)
	 * 2.文件名(byte[])
	 * 3.文件索引(int)
	 * 4.文件大小(int)
	 */
	public void load(byte[] bs) {
		// Any read error ends parsing silently, and entries already added stay in packs.
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(bs);
			DataInputStream dis = new DataInputStream(bais);
			//0.文件数量
			int size = dis.readInt();
			for (int i = 0; i < size; i++) {
				//1+2.文件名
				String s = this.readString(dis);
				//3+4.索引信息
				Data data = new Data();
				data.index = dis.readInt();
				data.size = dis.readInt();
				// A repeated name replaces the earlier entry.
				packs.put(s, data);
			}
			dis.close();
			bais.close();
		} catch (Exception e) {
		}
	}
	/**
	 * 读取打包的数据
	 */
	public byte[] get(byte[] bs,String name) {
		try {
			Data data = packs.get(name);
			if(data!=null) {
				ByteArrayInputStream bais = new ByteArrayInputStream(bs);
				DataInputStream dis = new DataInputStream(bais);
				byte[] bb = new byte[data.size];
				// The offset counts from the first byte of bs, so an entry with index 100 and size
				// 20 yields bytes 100 to 119.
				dis.skip(data.index);
				dis.read(bb, 0, data.size);
				dis.close();
				bais.close();
				return bb;
			}
		} catch (Exception e) {
		}
		return null;
	}
	public String readString(DataInputStream dis) {
		String s = null;
		try {
			int size = dis.readInt();
			byte[] bs = new byte[size];
			dis.read(bs, 0, size);
			s = new String(bs);
		} catch (Exception e) {
		}
		return s;
	}
}
