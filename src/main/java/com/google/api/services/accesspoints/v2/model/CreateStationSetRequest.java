/*
 * Request body for a new station set: a Color, a name and a list of StationSetMember entries, each
 * mapped to a JSON key of the same name. The static block runs once when the class is initialized,
 * before any instance is parsed or built.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

public final class CreateStationSetRequest
  extends GenericJson
{
  @Key
  public Color color;
  @Key
  public List<StationSetMember> members;
  @Key
  public String name;
  
  // Keeps the list element type known to the model layer
  static
  {
    // Data.nullOf creates and caches the library's placeholder null instance for StationSetMember,
    // which forces that class to load at this point.
    Data.nullOf(StationSetMember.class);
  }
  
  public final Color getColor()
  {
    return color;
  }
  
  public final CreateStationSetRequest setColor(Color color)
  {
    this.color = color;
    return this;
  }
  
  public final List<StationSetMember> getMembers()
  {
    return members;
  }
  
  public final CreateStationSetRequest setMembers(List<StationSetMember> members)
  {
    this.members = members;
    return this;
  }
  
  public final String getName()
  {
    return name;
  }
  
  public final CreateStationSetRequest setName(String name)
  {
    this.name = name;
    return this;
  }
  
  @Override
  public final CreateStationSetRequest set(String fieldName, Object value)
  {
    return (CreateStationSetRequest)super.set(fieldName, value);
  }
  
  @Override
  public final CreateStationSetRequest clone()
  {
    return (CreateStationSetRequest)super.clone();
  }
}
